/*
 * Holds one checkout product line with its discounts and derives its line total.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.model

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import kotlin.math.abs

data class CheckoutXProductVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val salePrice: Double = Double.zero,
    val saleDiscount: Double = Double.zero,
    val quantity: Double = Double.one,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val discounts: List<CheckoutXProductXDiscountVM> = emptyList()
) {
    /**
     * Computed on each read and left out of equals; abs keeps it non-negative, so price 10,
     * discount 12, quantity 3 gives abs(-2)*3 = 6.
     */
    val total get() = abs(salePrice - saleDiscount) * quantity
}
