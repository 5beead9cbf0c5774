/*
 * Turns the current cursor row into a SubCategoryProductDto in the same way as the category
 * mapper. Column indexes are resolved by name against the constructor's cursor on first access and
 * then cached for all later map calls.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.sync.SubCategoryProductSyncDto

class SubCategoryProductSyncDtoMapper constructor(private val cursor: Cursor) :
    Mapper<Cursor, SubCategoryProductDto> {
    /**
     * A column missing from the cursor gives -1, and that value is handed unchanged to the readers
     * in map.
     */
    private val indexId: Int by lazy { cursor.getColumnIndex(SubCategoryProductSyncDto.COLUMN_ID) }
    private val indexName: Int by lazy { cursor.getColumnIndex(SubCategoryProductSyncDto.COLUMN_NAME) }
    private val indexCode: Int by lazy { cursor.getColumnIndex(SubCategoryProductSyncDto.COLUMN_CODE) }
    private val indexIdCategoryProduct: Int by lazy { cursor.getColumnIndex(SubCategoryProductSyncDto.COLUMN_ID_CATEGORY_PRODUCT) }

    /**
     * The argument order must match the SubCategoryProductDto constructor: id, name, code, then
     * the category product id. Only code is read with the OrNull reader.
     */
    override fun map(origin: Cursor): SubCategoryProductDto {
        return SubCategoryProductDto(
            origin.getStringValidateIndex(indexId),
            origin.getStringValidateIndex(indexName),
            origin.getStringOrNullValidateIndex(indexCode),
            origin.getStringValidateIndex(indexIdCategoryProduct),
        )
    }

    /**
     * Null input returns an empty SubCategoryProductDto from its no-argument constructor, and map
     * is never called.
     */
    override fun mapOrEmpty(origin: Cursor?): SubCategoryProductDto {
        return if (origin.isNull()) return SubCategoryProductDto() else map(origin)
    }
}
