/*
 * Converts a stored checkout entity into the checkout view model. It folds the consumption
 * surcharge into the discount and subtotal figures, orders coupon discounts ahead of the others
 * and keeps only sold products.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXDiscountVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.mapper.CheckoutXProductVMMapper

/**
 * This is a pure function with no view model state, which lets loadCheckout run it on another
 * dispatcher.
 */
internal fun mapCheckout(checkout: CheckoutEntity, mapper: CheckoutXProductVMMapper): CheckoutVM {
    return checkout.run {
        // The surcharge's discount is added to discount and its price to subTotal, but total is
        // copied unchanged. For example, discount 5 with surcharge discount 2 becomes 7, and
        // subTotal 100 with surcharge price 10 becomes 110.
        CheckoutVM(
            id = id,
            currency = currency,
            discount = discount.plus(consumptionSurcharge.discount),
            subTotal = subTotal.plus(consumptionSurcharge.price),
            total = total,
            // Coupon discounts are listed first
            discounts = discounts
                .sortedBy { if (it.discountApplyType == DiscountApplyTypeEnum.Coupon) Int.one.unaryMinus() else Int.one }
                .map {
                    // sortedBy is stable, so the coupons and the remaining discounts each keep
                    // their stored relative order. Products not in the Sold state are dropped
                    // before the mapper sees them.
                    CheckoutXDiscountVM(
                        id = it.id,
                        idDiscount = it.idDiscount,
                        name = it.name.ifNullEmpty(),
                        amount = it.amount,
                        couponCode = it.couponCode,
                        discountType = it.discountType,
                        discountApplyType = it.discountApplyType
                    )
                },
            products = products
                .filter { it.productSaleState == ProductSaleStateEnum.Sold }
                .map { mapper.map(it) }
        )
    }
}
