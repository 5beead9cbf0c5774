/*
 * Converts a checkout line entity into its view model by folding taxes and the consumption
 * surcharge into one sale price and one sale discount, and by turning per-unit discounts into line
 * totals. mapOrEmpty wraps map, so a null entity yields a default-constructed view model instead.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXProductEntity
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductXDiscountVM

class CheckoutXProductVMMapper : Mapper<CheckoutXProductEntity, CheckoutXProductVM> {
    override fun map(origin: CheckoutXProductEntity) = CheckoutXProductVM(
        id = origin.id,
        name = origin.product.name,
        salePrice = origin.product.price
            .plus(origin.taxes.sumOf { it.price })
            .plus(origin.consumptionSurcharge.price),
        saleDiscount = origin.discount
            .plus(origin.taxes.sumOf { it.discount })
            .plus(origin.consumptionSurcharge.discount),
        quantity = origin.quantity,
        unitMeasurementType = origin.product.unitMeasurementType,
        discounts = origin.discounts
            .filter { discountXProduct ->
                (origin.quantity * discountXProduct.amount).isGtZero(Int.two)
            }
            .map { discountXProduct ->
                CheckoutXProductXDiscountVM(
                    id = discountXProduct.id,
                    name = discountXProduct.name.ifNullEmpty(),
                    amount = origin.quantity * discountXProduct.amount,
                    discountType = discountXProduct.discountType
                )
            }
    )

    override fun mapOrEmpty(origin: CheckoutXProductEntity?) = if (origin == null) {
        CheckoutXProductVM()
    } else {
        map(origin)
    }
}
