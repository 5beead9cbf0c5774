/*
 * Wraps the setup view model's change call as a no-argument function, so it can be passed anywhere
 * a plain callback is expected.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangeFunction(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.change()
    }
}
