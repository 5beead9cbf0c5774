/*
 * Exposes changeQuantity on the setup view model as a function of a Double, handing each quantity
 * straight to the view model.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangeQuantityFunction(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (Double) -> Unit {
    override fun invoke(quantity: Double) {
        viewModel.changeQuantity(quantity)
    }
}
