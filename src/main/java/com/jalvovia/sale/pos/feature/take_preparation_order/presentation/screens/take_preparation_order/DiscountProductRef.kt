/*
 * Turns the view model's discountProduct into a three-argument function value acting on one
 * product, with a percent flag and an amount.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class DiscountProductRef(private val receiver: TakePreparationOrderNewViewModel): Function3<PreparationOrderXProductVM, Boolean, Double, Unit> {
    override fun invoke(product: PreparationOrderXProductVM, isPercent: Boolean, discount: Double) {
        // All three values pass through in the same order, and how the amount is read depends on
        // isPercent in the view model.
        receiver.discountProduct(product, isPercent, discount)
    }
}
