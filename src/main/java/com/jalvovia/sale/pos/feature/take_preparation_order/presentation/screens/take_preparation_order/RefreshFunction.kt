/*
 * Turns the view model into a no-argument callback; every invoke asks it to refresh, holding no
 * state between calls.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

private class RefreshFunction(
    private val viewModel: TakePreparationOrderNewViewModel
): ()->Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
