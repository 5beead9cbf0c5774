/*
 * Turns the keypad product setup view model into an (AdditionalVM) -> Unit function, so it can be
 * handed wherever a plain callback of that type is expected.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AdditionalVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangeAdditional(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (AdditionalVM) -> Unit {
    override fun invoke(additional: AdditionalVM) {
        viewModel.changeAdditional(additional)
    }
}
