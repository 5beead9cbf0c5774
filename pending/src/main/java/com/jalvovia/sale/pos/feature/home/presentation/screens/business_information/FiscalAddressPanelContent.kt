package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationFiscalAddressVS

/**
 * Implements a composable ColumnScope lambda taking PaddingValues, so an instance can be passed
 * wherever such column content is expected.
 */
private class FiscalAddressPanelContent(
    private val viewModel: HomeBusinessInformationFiscalAddressViewModel,
    private val uiState: State<HomeBusinessInformationFiscalAddressVS>,
    private val scrollEnabled: MutableState<Boolean>,
) : @Composable ColumnScope.(PaddingValues) -> Unit {
    /**
     * Required because the supertype is a composable function type; invoke runs during
     * composition.
     */
    @Composable
    override fun invoke(p1: ColumnScope, p2: PaddingValues) {
        // Reading value here subscribes this call to the state, so it recomposes on each new view
        // state.
        val uiState = uiState.value
        // changeScrollEnabled is remembered without keys, so one lambda instance survives
        // recompositions and keeps writing to the scrollEnabled it first captured.
        HomeBusinessInformationFiscalAddressDetail(
            columnScope = p1,
            uiState = uiState,
            changeBottomSheetType = viewModel::changeBottomSheetType,
            changeLocation = viewModel::changeLocation,
            checkGeocoding = viewModel::checkGeocoding,
            changeRoadName = viewModel::changeRoadName,
            changeRoadZoneName = viewModel::changeRoadZoneName,
            changeRoadNumber = viewModel::changeRoadNumber,
            changeKilometer = viewModel::changeKilometer,
            changeInsideNumber = viewModel::changeInsideNumber,
            changeAllotment = viewModel::changeAllotment,
            changeBlock = viewModel::changeBlock,
            changeDepartmentNumber = viewModel::changeDepartmentNumber,
            changeScrollEnabled = remember {
                { isEnabled: Boolean ->
                    scrollEnabled.value = isEnabled
                }
            }
        )
    }
}
