/*
 * Packs the view model into a no-argument function value; each invoke calls listAuthorizeActions
 * once and holds no state of its own.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

private class ListAuthorizeActionsFunction(
    private val viewModel: TakePreparationOrderNewViewModel
): ()->Unit{

    override fun invoke() {
        viewModel.listAuthorizeActions()
    }
}
