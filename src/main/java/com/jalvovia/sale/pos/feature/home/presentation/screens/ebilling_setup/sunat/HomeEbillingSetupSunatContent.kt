/*
 * Renders the SUNAT e-billing setup screen body by handing the current view state and two
 * callbacks backed by the view model to HomeEbillingSetupSunat.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup.HomeEbillingSetupSunatViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.ebilling_setup.HomeEbillingSetupSunatVS

internal class HomeEbillingSetupSunatContent(
    private val homeEbillingSetupSunatViewModel: HomeEbillingSetupSunatViewModel,
    private val uiState: State<HomeEbillingSetupSunatVS>,
) {
    @Composable
    operator fun invoke(setPanelScope: ColumnScope, paddingValues: PaddingValues) {
        // Reading uiState.value inside this composable means Compose recomposes it when the view
        // model publishes new state; the callback objects are rebuilt on each pass, but all of
        // them call the same view model.
        HomeEbillingSetupSunat(
            uiState = uiState.value,
            onChangeBottomSheetType = ChangeBottomSheetTypeFunction(homeEbillingSetupSunatViewModel),
            onChangeSideSheetType = ChangeSideSheetTypeFunction(homeEbillingSetupSunatViewModel),
        )
    }
}
