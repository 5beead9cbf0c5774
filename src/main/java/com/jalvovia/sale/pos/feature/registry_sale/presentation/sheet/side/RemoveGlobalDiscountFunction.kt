/*
 * Adapts the view model's no-argument removeGlobalDiscount into a () -> Unit object, calling it
 * once per invocation.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class RemoveGlobalDiscountFunction(private val viewModel: RegistrySaleProductSetupViewModel) :
    Function0<Unit> {
    override fun invoke() = viewModel.removeGlobalDiscount()
}
