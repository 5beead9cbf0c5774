/*
 * Maps the current cursor row of a discount and product category link into a
 * DiscountXCategoryProductDto that holds the two id strings. Indices are resolved lazily on the
 * first map call, and mapOrEmpty returns an empty DTO for a null cursor.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductDto

class DiscountXCategoryProductSyncDtoMapper(
    private val cursor: Cursor
) : Mapper<Cursor, DiscountXCategoryProductDto> {
    /**
     * Both indices come from the constructor cursor, so rows passed to map must have the same
     * columns. An absent column gives -1.
     */
    private val INDEX_ID_DISCOUNT by lazy { cursor.getColumnIndex("idDiscount") }
    private val INDEX_ID_CATEGORY_PRODUCT by lazy { cursor.getColumnIndex("idCategoryProduct") }

    override fun map(origin: Cursor): DiscountXCategoryProductDto {
        return DiscountXCategoryProductDto(
            idDiscount = origin.getStringValidateIndex(INDEX_ID_DISCOUNT),
            idCategoryProduct = origin.getStringValidateIndex(INDEX_ID_CATEGORY_PRODUCT)
        )
    }

    override fun mapOrEmpty(origin: Cursor?): DiscountXCategoryProductDto =
        if (origin.isNull()) {
            DiscountXCategoryProductDto()
        } else {
            map(origin)
        }
}
