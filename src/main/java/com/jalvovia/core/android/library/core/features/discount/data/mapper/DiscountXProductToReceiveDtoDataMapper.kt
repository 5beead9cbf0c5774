/*
 * Converts a to-receive product link row into the same DiscountXProductEntity type used for
 * ordinary product links, copying the discount id and the product id.
 */
package com.jalvovia.core.android.library.core.features.discount.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductToReceiveDto
import com.jalvovia.core.android.library.core_model.discount.DiscountXProductEntity

class DiscountXProductToReceiveDtoDataMapper: Mapper<DiscountXProductToReceiveDto, DiscountXProductEntity> {

    /**
     * The output is indistinguishable from an ordinary product link. Only the DiscountEntity list
     * it lands in marks it as to-receive.
     */
    override fun map(origin: DiscountXProductToReceiveDto): DiscountXProductEntity {
        return DiscountXProductEntity(
            idDiscount = origin.idDiscount,
            idProduct = origin.idProduct
        )
    }

    override fun mapOrEmpty(origin: DiscountXProductToReceiveDto?): DiscountXProductEntity {
        // When isNull reports no input, this returns a default-constructed entity instead of
        // reaching the !!.
        return if (isNull(origin)) DiscountXProductEntity() else map(origin!!)
    }

}
