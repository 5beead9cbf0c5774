/*
 * Adapts the view model's removeDiscount into a (String) -> Unit object, forwarding the given
 * discount id unchanged on each invocation.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class RemoveDiscountFunction(private val viewModel: RegistrySaleProductSetupViewModel) :
    Function1<String, Unit> {
    override fun invoke(discountId: String) = viewModel.removeDiscount(discountId)
}
