/*
 * Builds the establishment address panel inside a column. It reads the current view state and
 * turns the establishment view model into one callback per user action. Each callback comes from a
 * small factory bound to the view model, and the fiscal address is bound into the
 * use-fiscal-address callback. The state and all callbacks are passed by position to
 * HomeBusinessInformationAddressDetail, so their order must match that function's parameters. The
 * only state this panel writes itself is the caller's scroll flag.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jalvovia.sale.pos.feature.home.presentation.model.AddressVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationEstablishmentVS

@Composable
internal fun ColumnScope.HomeBusinessInformationEstablishmentScreenPanelContent(
    paddingValues: PaddingValues,
    uiStateDelegate: State<HomeBusinessInformationEstablishmentVS>,
    scrollEnabledDelegate: MutableState<Boolean>,
    fiscalAddress: AddressVM,
    homeBusinessInformationEstablishmentViewModel: HomeBusinessInformationEstablishmentViewModel
)
{

    // Reading value during composition subscribes this composable to the state, so each new view
    // state recomposes the panel with fresh data.
    val uiState = uiStateDelegate.value
    val onSelectedBottomSheetTypeChanged = onBottomSheetTypeSelected(homeBusinessInformationEstablishmentViewModel)
    val onLocationDeviceChanged = onLocationChanged(homeBusinessInformationEstablishmentViewModel)
    val onAddressSearchQueryChanged = onAddressQueryChanged(homeBusinessInformationEstablishmentViewModel)
    // The fiscal address given to this composition is captured here, so toggling the option hands
    // the view model that address together with the flag.
    val onUseFiscalAddress = onUseFiscalAddressChanged(homeBusinessInformationEstablishmentViewModel, fiscalAddress)
    val onStreetChanged = onFieldChanged4(homeBusinessInformationEstablishmentViewModel)
    val onYardNumberChanged = onFieldChanged5(homeBusinessInformationEstablishmentViewModel)
    val onIntNumberChanged = onFieldChanged6(homeBusinessInformationEstablishmentViewModel)
    val onNeighborhoodChanged = onFieldChanged7(homeBusinessInformationEstablishmentViewModel)
    val onZipChanged = onFieldChanged8(homeBusinessInformationEstablishmentViewModel)
    val onCityChanged = onFieldChanged9(homeBusinessInformationEstablishmentViewModel)
    val onStateChanged = onFieldChanged10(homeBusinessInformationEstablishmentViewModel)
    val onCountryChanged = onFieldChanged11(homeBusinessInformationEstablishmentViewModel)
    // Because remember has no keys, the first lambda is kept across recompositions and keeps
    // writing to the MutableState seen in the first composition. The detail view uses it to turn
    // the caller's scrolling on or off.
    val onSetScrollEnabled: (Boolean) -> Unit = remember {
        { enabled -> scrollEnabledDelegate.value = enabled }
    }
    val onRetryClick = onRetry(homeBusinessInformationEstablishmentViewModel)
    HomeBusinessInformationAddressDetail(
        uiState,
        fiscalAddress,
        onSelectedBottomSheetTypeChanged,
        onLocationDeviceChanged,
        onAddressSearchQueryChanged,
        onUseFiscalAddress,
        onStreetChanged,
        onYardNumberChanged,
        onIntNumberChanged,
        onNeighborhoodChanged,
        onZipChanged,
        onCityChanged,
        onStateChanged,
        onCountryChanged,
        onSetScrollEnabled,
        onRetryClick
    )
}

/**
 * Each call builds a new lambda that forwards the checked value and the captured address to
 * changeUseFiscalAddress.
 */
private fun onUseFiscalAddressChanged(
    homeBusinessInformationEstablishmentViewModel: HomeBusinessInformationEstablishmentViewModel,
    fiscalAddress: AddressVM
): (Boolean) -> Unit =
    { homeBusinessInformationEstablishmentViewModel.changeUseFiscalAddress(it, fiscalAddress) }
