/*
 * Converts a discount-to-product link row into DiscountXProductEntity by copying only the discount
 * id and the product id.
 */
package com.jalvovia.core.android.library.core.features.discount.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductDto
import com.jalvovia.core.android.library.core_model.discount.DiscountXProductEntity

class DiscountXProductDtoDataMapper: Mapper<DiscountXProductDto, DiscountXProductEntity> {

    override fun map(origin: DiscountXProductDto): DiscountXProductEntity {
        return DiscountXProductEntity(
            idDiscount = origin.idDiscount,
            idProduct = origin.idProduct
        )
    }

    /**
     * When isNull reports no input, this returns a default-constructed entity instead of reaching
     * the !!, so callers always receive a value.
     */
    override fun mapOrEmpty(origin: DiscountXProductDto?): DiscountXProductEntity {
        return if (isNull(origin)) DiscountXProductEntity() else map(origin!!)
    }

}
