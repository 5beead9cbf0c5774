/*
 * Adapts the view model's change action to a no-argument function for the footer's accept
 * callback.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel

internal class ChangeActionFunction(val viewModel: CpeChangeViewModel) : () -> Unit {
    override fun invoke() = viewModel.change()
}
