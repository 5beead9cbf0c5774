/*
 * Turns one cursor row of the Brand table into a BrandDto by reading the id and name columns named
 * in BrandSyncDto. A null cursor yields a default BrandDto instead of a mapped one.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.sync.BrandSyncDto

internal class BrandSyncDtoMapper(
    private val cursor: Cursor
) : Mapper<Cursor, BrandDto> {

    /**
     * Both column positions come from the constructor's cursor, not from the origin passed to map.
     * Each is resolved on first use and then reused for every row, so origin must have the same
     * column layout.
     */
    private val indexId by lazy {
        cursor.getColumnIndex(BrandSyncDto.COLUMN_ID)
    }

    private val indexName by lazy {
        cursor.getColumnIndex(BrandSyncDto.COLUMN_NAME)
    }

    override fun map(origin: Cursor): BrandDto =
        BrandDto(
            id = origin.getStringValidateIndex(indexId),
            name = origin.getStringValidateIndex(indexName)
        )

    override fun mapOrEmpty(origin: Cursor?): BrandDto =
        if (origin.isNull()) BrandDto() else map(origin)
}
