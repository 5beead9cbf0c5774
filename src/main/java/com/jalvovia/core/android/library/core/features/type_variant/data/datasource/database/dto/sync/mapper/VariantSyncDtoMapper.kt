/*
 * Turns the current row of a cursor into a VariantDto holding its id, name and idTypeVariant
 * strings. Column positions come from the constructor's cursor, but map reads values from the
 * cursor it is given. mapOrEmpty returns a default VariantDto when origin is null.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.sync.VariantSyncDto

class VariantSyncDtoMapper(private val cursor: Cursor) :
    Mapper<Cursor, VariantDto> {

    private val INDEX_ID by lazy { cursor.getColumnIndex(VariantSyncDto.COLUMN_ID) }
    private val INDEX_NAME by lazy { cursor.getColumnIndex(VariantSyncDto.COLUMN_NAME) }
    /**
     * Like the other indexes, this is looked up once on the first map call and then reused. Every
     * origin must therefore place this column where the constructor's cursor does, and
     * getColumnIndex gives -1 if it is absent.
     */
    private val INDEX_ID_TYPE_VARIANT by lazy { cursor.getColumnIndex(VariantSyncDto.COLUMN_ID_TYPE_VARIANT) }

    override fun map(origin: Cursor): VariantDto =
        VariantDto(
            id = origin.getStringValidateIndex(INDEX_ID),
            name = origin.getStringValidateIndex(INDEX_NAME),
            idTypeVariant = origin.getStringValidateIndex(INDEX_ID_TYPE_VARIANT)
        )

    override fun mapOrEmpty(origin: Cursor?): VariantDto =
        if (origin.isNull()) VariantDto() else map(origin)

}
