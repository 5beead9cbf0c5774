/*
 * Turns the view model's quantity update into a Double callback. Each value goes unchanged to
 * changeQuantity, with no range check here.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class RegistrySaleProductSetupChangeQuantity(
    private val viewModel: RegistrySaleProductSetupViewModel,
) : Function1<Double, Unit> {
    override operator fun invoke(quantity: Double): Unit = viewModel.changeQuantity(quantity)
}
