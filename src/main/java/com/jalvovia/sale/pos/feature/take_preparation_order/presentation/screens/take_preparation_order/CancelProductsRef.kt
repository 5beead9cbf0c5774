/*
 * Adapts the view model's cancelProducts into a function value taking a whole list, for callbacks
 * typed (List<PreparationOrderXProductVM>) -> Unit.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class CancelProductsRef(private val receiver: TakePreparationOrderNewViewModel): Function1<List<PreparationOrderXProductVM>, Unit> {
    override fun invoke(products: List<PreparationOrderXProductVM>) {
        // The list goes through without filtering, so an empty list still reaches the view model.
        receiver.cancelProducts(products)
    }
}
