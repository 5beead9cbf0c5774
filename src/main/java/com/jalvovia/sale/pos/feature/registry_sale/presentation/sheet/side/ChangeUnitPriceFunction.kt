/*
 * Adapts the view model's changeUnitPrice into a (Double) -> Unit object, passing the unit price
 * through with no checks here.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class ChangeUnitPriceFunction(private val viewModel: RegistrySaleProductSetupViewModel) :
    Function1<Double, Unit> {
    override fun invoke(unitPrice: Double) = viewModel.changeUnitPrice(unitPrice)
}
