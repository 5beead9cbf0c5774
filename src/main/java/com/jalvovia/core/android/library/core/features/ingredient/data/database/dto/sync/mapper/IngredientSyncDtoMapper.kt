/*
 * Turns the row a cursor is positioned on into an IngredientDto. Column positions are resolved by
 * name from the cursor given at construction and then reused for every row passed to map. So any
 * origin passed to map must share that cursor's column layout. Unit type and currency ids are
 * turned into enum values.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.IngredientDto
import com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.sync.IngredientSyncDto

@Suppress("MemberVisibilityCanBePrivate")
class IngredientSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, IngredientDto> {

    /**
     * Lazy, so getColumnIndex runs once per column, on the first map call. A name missing from the
     * cursor yields -1, which is passed on to the readers unchanged.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex(IngredientSyncDto.COLUMN_ID) }
    private val INDEX_NAME by lazy { cursor.getColumnIndex(IngredientSyncDto.COLUMN_NAME) }
    private val INDEX_CODE by lazy { cursor.getColumnIndex(IngredientSyncDto.COLUMN_CODE) }
    private val INDEX_ID_UNIT_MEASUREMENT_TYPE by lazy {
        cursor.getColumnIndex(IngredientSyncDto.COLUMN_ID_UNIT_MEASUREMENT_TYPE)
    }
    private val INDEX_ID_CURRENCY by lazy {
        cursor.getColumnIndex(IngredientSyncDto.COLUMN_ID_CURRENCY)
    }

    /**
     * Reads the current row without moving the cursor, so the caller does the stepping. Only code
     * is read as nullable; the other fields go through the non-null readers.
     */
    override fun map(origin: Cursor): IngredientDto = IngredientDto(
        id = origin.getStringValidateIndex(INDEX_ID),
        name = origin.getStringValidateIndex(INDEX_NAME),
        code = origin.getStringOrNullValidateIndex(INDEX_CODE),
        unitMeasurementType = UnitMeasurementTypeEnum.find(
            id = origin.getStringValidateIndex(INDEX_ID_UNIT_MEASUREMENT_TYPE),
        ),
        currency = CurrencyEnum.find(origin.getStringValidateIndex(INDEX_ID_CURRENCY)),
    )

    /**
     * A null cursor gives an IngredientDto built with no arguments instead of a failed read.
     */
    override fun mapOrEmpty(origin: Cursor?): IngredientDto = if (origin.isNull()) {
        IngredientDto()
    } else {
        map(origin)
    }
}
