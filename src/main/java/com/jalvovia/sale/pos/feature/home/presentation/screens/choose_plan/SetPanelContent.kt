/*
 * Builds the card-payment panel by binding HomeChoosePlanCard to the view model and current view
 * state. Free-text fields and the terms checkbox use the forwarding callback classes, while card
 * number, expiration date, CVV, document type and document number open a bottom sheet instead.
 * Every sheet-opening callback clears focus before switching the view model's bottom sheet type.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.choose_plan.HomeChoosePlanCardViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.choose_plan.HomeChoosePlanCardVS

internal class SetPanelContent(
    private val viewModel: HomeChoosePlanCardViewModel,
    private val uiState: State<HomeChoosePlanCardVS>,
    private val focusManager: FocusManager,
) {
    /**
     * Called as a panel slot with a ColumnScope receiver and padding; the body passes
     * uiState.value directly, so the card reflects the state at this composition.
     */
    @Composable
    operator fun invoke(scope: ColumnScope, it: PaddingValues) {
        // Clearing focus first means no text field stays active while the sheet opens. Then
        // changeBottomSheetType selects which sheet the state will describe, for example
        // BottomSheetType.Cvv after tapping the CVV field.
        HomeChoosePlanCard(
            uiState.value,
            onChangePanRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.Pan)
            },
            onChangeFirstName = ChangeFirstName(viewModel),
            onChangeLastName = ChangeLastName(viewModel),
            onChangeExpirationDateRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.ExpirationDate)
            },
            onChangeCvvRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.Cvv)
            },
            onChangeTypeDocumentIdentityRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.TypeDocumentIdentity)
            },
            onChangeDocumentIdentityNumberRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(HomeChoosePlanCardVS.BottomSheetType.DocumentIdentityNumber)
            },
            onChangeTermsAndConditions = ChangeTermsAndConditions(viewModel)
        )
    }
}
