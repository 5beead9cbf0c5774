/*
 * Exposes changeGlobalDiscount as a two-argument function value that forwards a percent flag and
 * an amount to the view model.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class ChangeGlobalDiscountRef(private val receiver: TakePreparationOrderNewViewModel): Function2<Boolean, Double, Unit> {
    override fun invoke(isPercent: Boolean, discount: Double) {
        // Order matters: the flag comes first, then the discount.
        receiver.changeGlobalDiscount(isPercent, discount)
    }
}
