/*
 * Adapts the view model's changeVariant into a (VariantVM) -> Unit object, so a variant given to
 * the callback reaches the view model unchanged.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.VariantVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class ChangeVariantFunction(private val viewModel: RegistrySaleProductSetupViewModel) :
    Function1<VariantVM, Unit> {
    override fun invoke(variant: VariantVM) = viewModel.changeVariant(variant)
}
