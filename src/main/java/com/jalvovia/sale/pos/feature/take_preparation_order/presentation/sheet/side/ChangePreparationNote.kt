/*
 * Adapts the view model to a (String) -> Unit callback, and each note it receives, empty or not,
 * goes directly to changePreparationNote.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangePreparationNote(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (String) -> Unit {
    override fun invoke(note: String) {
        viewModel.changePreparationNote(note)
    }
}
