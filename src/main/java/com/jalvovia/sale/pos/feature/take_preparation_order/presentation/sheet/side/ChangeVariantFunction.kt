/*
 * Forwards a selected VariantVM to the setup view model's changeVariant, giving UI code a
 * one-argument callback that holds only the view model reference.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.VariantVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangeVariantFunction(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (VariantVM) -> Unit {
    override fun invoke(variant: VariantVM) {
        viewModel.changeVariant(variant)
    }
}
