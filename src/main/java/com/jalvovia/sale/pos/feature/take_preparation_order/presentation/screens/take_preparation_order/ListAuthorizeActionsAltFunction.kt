/*
 * Adapts the view model to a no-argument function value whose invoke only calls
 * listAuthorizeActions, with nothing kept between calls.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

private class ListAuthorizeActionsAltFunction(
    private val viewModel: TakePreparationOrderNewViewModel
): ()->Unit{

    override fun invoke() {
        viewModel.listAuthorizeActions()
    }
}
