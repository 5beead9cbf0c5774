/*
 * Turns the view model's changePseBillingConfiguration into a function value, so a UI control can
 * report the chosen PseBillingConfigurationEnum; each call passes the value on unchanged.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup.HomeEbillingSetupSunatViewModel

internal class PseBillingConfigurationChangeFunction(
    private val viewModel: HomeEbillingSetupSunatViewModel,
) : (PseBillingConfigurationEnum) -> Unit {
    override fun invoke(pseBillingConfiguration: PseBillingConfigurationEnum) {
        viewModel.changePseBillingConfiguration(pseBillingConfiguration)
    }
}
