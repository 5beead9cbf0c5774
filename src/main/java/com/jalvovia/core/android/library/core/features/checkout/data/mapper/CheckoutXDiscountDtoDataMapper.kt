/*
 * Copies each column of a discount row one-to-one into a CheckoutXDiscountEntity, with no
 * conversion and no defaulting, while mapOrEmpty covers a null row.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXDiscountDto
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXDiscountEntity

class CheckoutXDiscountDtoDataMapper : Mapper<CheckoutXDiscountDto, CheckoutXDiscountEntity> {
    override fun map(origin: CheckoutXDiscountDto): CheckoutXDiscountEntity {
        // value, percent and amount are carried over as stored, and nothing here derives one from
        // another.
        return CheckoutXDiscountEntity(
            id = origin.id,
            idCheckout = origin.idCheckout,
            idDiscount = origin.idDiscount,
            discountType = origin.discountType,
            name = origin.name,
            value = origin.value,
            percent = origin.percent,
            amount = origin.amount,
            couponCode = origin.couponCode,
            canBeStacked = origin.canBeStacked,
            discountApplyType = origin.discountApplyType,
        )
    }

    override fun mapOrEmpty(origin: CheckoutXDiscountDto?): CheckoutXDiscountEntity {
        // Null input returns a CheckoutXDiscountEntity with every field at its default.
        return if (origin.isNull()) CheckoutXDiscountEntity() else map(origin)
    }
}
