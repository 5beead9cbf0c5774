/*
 * Renders the fiscal address detail inside the given column, passing the current view state and
 * wiring each edit callback to the matching view model method. The scroll toggle writes into a
 * MutableState that the caller supplies, so the enclosing layout can react to it.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationFiscalAddressVS

private class FiscalAddressPanelContent(
    private val viewModel: HomeBusinessInformationFiscalAddressViewModel,
    private val uiState: State<HomeBusinessInformationFiscalAddressVS>,
    private val scrollEnabled: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(column: ColumnScope, padding: PaddingValues) {
        // Reading value here subscribes this composition to the state, so a new state from the
        // view model triggers recomposition; the local copy shadows the field so one snapshot
        // feeds the whole call.
        val uiState = uiState.value
        // The scroll callback is remembered so the same lambda instance survives recompositions;
        // it writes each flag it receives into the caller's scrollEnabled.
        column.HomeBusinessInformationFiscalAddressDetail(
            uiState = uiState,
            onChangeBottomSheetType = viewModel::changeBottomSheetType,
            onChangeLocation = viewModel::changeLocation,
            onCheckGeocoding = viewModel::checkGeocoding,
            onChangeRoadName = viewModel::changeRoadName,
            onChangeRoadZoneName = viewModel::changeRoadZoneName,
            onChangeRoadNumber = viewModel::changeRoadNumber,
            onChangeKilometer = viewModel::changeKilometer,
            onChangeInsideNumber = viewModel::changeInsideNumber,
            onChangeAllotment = viewModel::changeAllotment,
            onChangeBlock = viewModel::changeBlock,
            onChangeDepartmentNumber = viewModel::changeDepartmentNumber,
            onChangeScrollEnabled = remember {
                { isEnabled: Boolean ->
                    scrollEnabled.value = isEnabled
                }
            }
        )
    }
}
