/*
 * Wraps the view model's cancelProduct as a one-argument function value, for code that expects a
 * (PreparationOrderXProductVM) -> Unit.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class CancelProductRef(private val receiver: TakePreparationOrderNewViewModel): Function1<PreparationOrderXProductVM, Unit> {
    override fun invoke(product: PreparationOrderXProductVM) {
        // The product is forwarded as received, and no check is done here.
        receiver.cancelProduct(product)
    }
}
