/*
 * Reads the current row of an Android Cursor into a DiscountXCategoryProductToReceiveDto that
 * holds a discount id and a category product id as strings. map does the read, and mapOrEmpty
 * returns a default DTO when the cursor is null.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductToReceiveDto

class DiscountXCategoryProductToReceiveSyncDtoMapper(
        private val cursor: Cursor
) : Mapper<Cursor, DiscountXCategoryProductToReceiveDto> {

    /**
     * Both indices are looked up by name on the constructor's cursor at first use and then kept,
     * so every cursor later passed to map must have these columns at the same positions.
     */
    private val INDEX_ID_DISCOUNT: Int by lazy { cursor.getColumnIndex("idDiscount") }
    private val INDEX_ID_CATEGORY_PRODUCT: Int by lazy { cursor.getColumnIndex("idCategoryProduct") }

    override fun map(origin: Cursor): DiscountXCategoryProductToReceiveDto {
            return DiscountXCategoryProductToReceiveDto(
                    idDiscount = origin.getStringValidateIndex(INDEX_ID_DISCOUNT),
                    idCategoryProduct = origin.getStringValidateIndex(INDEX_ID_CATEGORY_PRODUCT)
            )
    }

    override fun mapOrEmpty(origin: Cursor?): DiscountXCategoryProductToReceiveDto
            = if (origin.isNull()) DiscountXCategoryProductToReceiveDto() else map(origin)
}
