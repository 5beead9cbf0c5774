/*
 * Renders the company RUC panel from the current view state and routes its events to the view
 * model. Any request to open a bottom or side sheet clears keyboard focus first. Commercial-name
 * edits go straight to the view model through a forwarding callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyVS

internal class BusinessInformationPanelContent(
    private val viewModel: HomeBusinessInformationCompanyViewModel,
    private val uiState: State<HomeBusinessInformationCompanyVS>,
    private val focusManager: FocusManager,
) {

    @Composable
    fun ColumnScope.Content(paddingValues: PaddingValues) {
        HomeBusinessInformationCompanyRuc(
            uiState = uiState.value,
            onChangeCommercialName = CommercialNameChangeReference(viewModel),
            onChangeBottomSheetTypeRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(it)
            },
            onChangeSideSheetTypeRequest = {
                focusManager.clearFocus()
                viewModel.changeSideSheetType(it)
            }
        )
    }

}
