/*
 * Turns a stored discount row of a checkout product into its domain entity by copying each field
 * to the field of the same name. A null input gives a default entity.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXDiscountDto
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductXDiscountEntity

internal class CheckoutXProductXDiscountDtoDataMapper : Mapper<CheckoutXProductXDiscountDto, CheckoutXProductXDiscountEntity> {

    /**
     * Inside run the bare names read the DTO's own properties, so a field added to either class
     * has to be added here by hand.
     */
    override fun map(origin: CheckoutXProductXDiscountDto): CheckoutXProductXDiscountEntity = origin.run {
        CheckoutXProductXDiscountEntity(
            id = id,
            idCheckout = idCheckout,
            idCheckoutXProduct = idCheckoutXProduct,
            idDiscount = idDiscount,
            discountType = discountType,
            name = name,
            value = value,
            percent = percent,
            amount = amount,
            couponCode = couponCode,
            canBeStacked = canBeStacked,
            discountApplyType = discountApplyType
        )
    }

    /**
     * With null input the result is an empty default entity, never null, which matches the detail
     * mapper's null handling.
     */
    override fun mapOrEmpty(origin: CheckoutXProductXDiscountDto?): CheckoutXProductXDiscountEntity = if (origin.isNull()) CheckoutXProductXDiscountEntity() else map(
        origin = origin
    )

}
