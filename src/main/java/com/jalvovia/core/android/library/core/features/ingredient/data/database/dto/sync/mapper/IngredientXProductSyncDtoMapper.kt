/*
 * Turns the cursor's current row into an IngredientXProductDto. Each column index is resolved by
 * name once from the constructor's cursor and reused for every mapped row.
 */
package com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.IngredientXProductDto
import com.jalvovia.core.android.library.core.features.ingredient.data.database.dto.sync.IngredientXProductSyncDto

@Suppress("MemberVisibilityCanBePrivate")
class IngredientXProductSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, IngredientXProductDto> {

    /**
     * Resolving by name lets the columns come in any order, as long as the names match.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex(IngredientXProductSyncDto.COLUMN_ID) }
    private val INDEX_ID_PRODUCT by lazy { cursor.getColumnIndex(IngredientXProductSyncDto.COLUMN_ID_PRODUCT) }
    private val INDEX_ID_INGREDIENT by lazy {
        cursor.getColumnIndex(IngredientXProductSyncDto.COLUMN_ID_INGREDIENT)
    }
    private val INDEX_PRIORITY by lazy {
        cursor.getColumnIndex(IngredientXProductSyncDto.COLUMN_PRIORITY)
    }

    /**
     * The sync table's priority column is read as an int into position, while the three ids are
     * read as non-null strings.
     */
    override fun map(origin: Cursor): IngredientXProductDto = IngredientXProductDto(
        id = origin.getStringValidateIndex(INDEX_ID),
        idProduct = origin.getStringValidateIndex(INDEX_ID_PRODUCT),
        idIngredient = origin.getStringValidateIndex(INDEX_ID_INGREDIENT),
        position = origin.getIntValidateIndex(INDEX_PRIORITY),
    )

    /**
     * A null origin yields a link with empty ids and position zero, taken from the data class
     * defaults.
     */
    override fun mapOrEmpty(origin: Cursor?): IngredientXProductDto = if (origin.isNull()) {
        IngredientXProductDto()
    } else {
        map(origin)
    }
}
