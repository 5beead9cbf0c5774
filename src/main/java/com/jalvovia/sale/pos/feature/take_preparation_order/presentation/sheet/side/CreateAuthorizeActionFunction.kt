/*
 * Wraps the view model's authorize-action creation as a no-argument callback that can serve as a
 * click handler.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderOnTheHouseViewModel

private class CreateAuthorizeActionFunction(private val viewModel: TakePreparationOrderOnTheHouseViewModel)
    : () -> Unit {

    override fun invoke() {
        viewModel.createAuthorizeAction()
    }
}
