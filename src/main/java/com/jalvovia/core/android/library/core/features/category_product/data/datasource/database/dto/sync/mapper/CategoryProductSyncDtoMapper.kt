/*
 * Turns the current row of a database cursor into a CategoryProductDto. Column indexes are looked
 * up by name from the cursor given to the constructor, on first use, and then cached and reused
 * for every later call to map. The cursor passed to map is read with those cached indexes, so it
 * must have the same column layout as the constructor's cursor.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.sync.CategoryProductSyncDto

class CategoryProductSyncDtoMapper constructor(private val cursor: Cursor) :
    Mapper<Cursor, CategoryProductDto> {
    /**
     * Each index is resolved once, on first access. getColumnIndex returns -1 for a missing
     * column, and that value is passed unchanged to the ValidateIndex readers.
     */
    private val indexId: Int by lazy { cursor.getColumnIndex(CategoryProductSyncDto.COLUMN_ID) }
    private val indexName: Int by lazy { cursor.getColumnIndex(CategoryProductSyncDto.COLUMN_NAME) }
    private val indexColor: Int by lazy { cursor.getColumnIndex(CategoryProductSyncDto.COLUMN_COLOR) }
    private val indexPhoto: Int by lazy { cursor.getColumnIndex(CategoryProductSyncDto.COLUMN_PHOTO) }
    private val indexIsGeneric: Int by lazy { cursor.getColumnIndex(CategoryProductSyncDto.COLUMN_IS_GENERIC) }
    private val indexCode: Int by lazy { cursor.getColumnIndex(CategoryProductSyncDto.COLUMN_CODE) }

    /**
     * Reads only the row the cursor currently points at, so the caller moves the cursor between
     * calls. Arguments follow the order of the CategoryProductDto constructor, and only photo and
     * code use the OrNull reader.
     */
    override fun map(origin: Cursor): CategoryProductDto {
        return CategoryProductDto(
            origin.getStringValidateIndex(indexId),
            origin.getStringValidateIndex(indexName),
            origin.getStringValidateIndex(indexColor),
            origin.getStringOrNullValidateIndex(indexPhoto),
            origin.getBooleanValidateIndex(indexIsGeneric),
            origin.getStringOrNullValidateIndex(indexCode)
        )
    }

    /**
     * A null cursor gives a default-constructed CategoryProductDto instead of being read; the
     * inner return leaves before map is reached.
     */
    override fun mapOrEmpty(origin: Cursor?): CategoryProductDto {
        return if (origin.isNull()) return CategoryProductDto() else map(origin)
    }
}
