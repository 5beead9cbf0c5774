/*
 * Turns the current row of a cursor into a TypeVariantDto holding its id and name strings. Column
 * positions come from the constructor's cursor, but map reads values from the cursor it is given.
 * mapOrEmpty returns a default DTO when origin is null.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.sync.TypeVariantSyncDto

class TypeVariantSyncDtoMapper(private val cursor: Cursor) :
    Mapper<Cursor, TypeVariantDto> {

    /**
     * Looked up once, on the first map call, and reused after that. getColumnIndex gives -1 for a
     * missing column, so every origin must share this cursor's column layout.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex(TypeVariantSyncDto.COLUMN_ID) }
    private val INDEX_NAME by lazy { cursor.getColumnIndex(TypeVariantSyncDto.COLUMN_NAME) }

    override fun map(origin: Cursor): TypeVariantDto =
        TypeVariantDto(
            id = origin.getStringValidateIndex(INDEX_ID),
            name = origin.getStringValidateIndex(INDEX_NAME)
        )

    override fun mapOrEmpty(origin: Cursor?): TypeVariantDto =
        if (origin.isNull()) TypeVariantDto() else map(origin)

}
