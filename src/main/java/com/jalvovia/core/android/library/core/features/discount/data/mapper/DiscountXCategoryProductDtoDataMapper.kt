/*
 * Converts a discount-to-category link row into DiscountXCategoryProductEntity by copying only the
 * discount id and the category id.
 */
package com.jalvovia.core.android.library.core.features.discount.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductDto
import com.jalvovia.core.android.library.core_model.discount.DiscountXCategoryProductEntity

class DiscountXCategoryProductDtoDataMapper: Mapper<DiscountXCategoryProductDto, DiscountXCategoryProductEntity> {

    override fun map(origin: DiscountXCategoryProductDto): DiscountXCategoryProductEntity {
        return DiscountXCategoryProductEntity(
            idDiscount = origin.idDiscount,
            idCategoryProduct = origin.idCategoryProduct
        )
    }

    /**
     * When isNull reports no input, this returns a default-constructed entity instead of reaching
     * the !!, so callers always receive a value.
     */
    override fun mapOrEmpty(origin: DiscountXCategoryProductDto?): DiscountXCategoryProductEntity {
        return if (isNull(origin)) DiscountXCategoryProductEntity() else map(origin!!)
    }

}
