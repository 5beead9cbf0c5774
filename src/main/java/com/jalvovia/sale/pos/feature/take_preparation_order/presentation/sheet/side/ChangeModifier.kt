/*
 * Adapts the setup view model to a (ModifierVM) -> Unit callback, so a modifier picked in the side
 * sheet reaches changeModifier as received.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ModifierVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangeModifier(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (ModifierVM) -> Unit {
    override fun invoke(modifier: ModifierVM) {
        viewModel.changeModifier(modifier)
    }
}
