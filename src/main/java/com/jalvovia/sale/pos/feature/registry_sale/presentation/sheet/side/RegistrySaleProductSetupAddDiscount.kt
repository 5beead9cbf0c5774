/*
 * Turns the view model's discount action into a two-argument callback.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class RegistrySaleProductSetupAddDiscount(
    private val viewModel: RegistrySaleProductSetupViewModel,
) : Function2<Double, Boolean, Unit> {
    /**
     * The discount value and percent flag reach addDiscount in the same order, with no validation
     * or rounding here.
     */
    override operator fun invoke(
        saleDiscount: Double,
        percent: Boolean,
    ): Unit = viewModel.addDiscount(saleDiscount, percent)
}
