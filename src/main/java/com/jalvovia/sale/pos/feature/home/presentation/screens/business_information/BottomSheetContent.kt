/*
 * Chooses which bottom sheet to show from the bottomSheetType in the shared view state, and wires
 * each sheet's callbacks back to the view model. Dismissing either sheet sets the type to None,
 * and the None branch renders nothing, so a sheet closes only through a state change.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyVS

internal class BottomSheetContent(
    private val viewModel: HomeBusinessInformationCompanyViewModel,
    private val uiState: State<HomeBusinessInformationCompanyVS>,
) {

    @Composable
    operator fun invoke() {
        // Reading uiState.value here ties this composable to state changes, so when the view model
        // publishes a new sheet type it recomposes and swaps or removes the sheet.
        when (uiState.value.bottomSheetType) {
            HomeBusinessInformationCompanyVS.BottomSheetType.CompanyPhoneNumber -> {
                PhoneNumberBottomSheet(
                    onDismissRequest = {
                        viewModel.changeBottomSheetType(HomeBusinessInformationCompanyVS.BottomSheetType.None)
                    },
                    onChangeNumber = PhoneNumberChangeReference(viewModel),
                )
            }

            HomeBusinessInformationCompanyVS.BottomSheetType.CompanyRuc -> {
                DocumentIdentityNumberBottomSheet(
                    onDismissRequest = {
                        viewModel.changeBottomSheetType(HomeBusinessInformationCompanyVS.BottomSheetType.None)
                    },
                    onChangeDocumentIdentityNumber = DocumentIdentityNumberChangeReference(viewModel),
                    typeDocumentIdentity = uiState.value.documentIdentity.type,
                )
            }

            HomeBusinessInformationCompanyVS.BottomSheetType.None -> {}
        }
    }

}
