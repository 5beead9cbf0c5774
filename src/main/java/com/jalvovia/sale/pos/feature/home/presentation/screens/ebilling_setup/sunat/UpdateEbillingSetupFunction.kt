/*
 * A no-argument function value whose each call asks the view model to run updateEbillingSetup, for
 * use as a button's click handler.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup.HomeEbillingSetupSunatViewModel

internal class UpdateEbillingSetupFunction(
    private val viewModel: HomeEbillingSetupSunatViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateEbillingSetup()
    }
}
