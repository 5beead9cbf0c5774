/*
 * Turns the SUNAT setup view model's changeBottomSheetType into a plain function value, so a
 * composable can take it as a callback; each call passes the chosen sheet type on unchanged.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup.HomeEbillingSetupSunatViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.ebilling_setup.HomeEbillingSetupSunatVS

internal class ChangeBottomSheetTypeFunction(
    private val viewModel: HomeEbillingSetupSunatViewModel,
) : (HomeEbillingSetupSunatVS.BottomSheetType) -> Unit {
    override fun invoke(bottomSheetType: HomeEbillingSetupSunatVS.BottomSheetType) {
        viewModel.changeBottomSheetType(bottomSheetType)
    }
}
