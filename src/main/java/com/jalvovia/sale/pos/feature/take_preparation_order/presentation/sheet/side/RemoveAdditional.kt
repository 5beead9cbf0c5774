/*
 * Acts as a (String) -> Unit callback, so removing an additional is requested by its name string
 * alone and not by an AdditionalVM instance.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class RemoveAdditional(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.removeAdditional(name)
    }
}
