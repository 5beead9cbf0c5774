/*
 * Shows the card step of a sheet as either a saved-card list or a new-card form, depending on the
 * stage passed in. Both branches read the current view state from uiState. User actions go back to
 * the view model: the list switches the stage to Create. In the form, tapping a field clears focus
 * and asks the view model to open a matching bottom sheet. Names and the terms toggle go to the
 * view model directly through method references.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Dp

import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceCardsViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS.BottomSheetType
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS.Stage

/**
 * This is an extension on AnimatedContentScope, so it can only be called where that scope is the
 * receiver, such as inside an AnimatedContent content lambda.
 */
@Composable
private fun AnimatedContentScope.CardCreateContent(
    stage: Stage,
    token: String,
    dismissOnAction: (() -> Unit) -> Unit,
    onChangeCardToken: (CardTokenResponse) -> Unit,
    bottomPadding: Dp,
    scrollState: ScrollState,
    viewModel: DeviceLinkingBuyDeviceCardsViewModel,
    uiState: State<DeviceLinkingBuyDeviceCardsVS>,
    focusManager: FocusManager,
) {
    // Only List shows the list. Create, or any other Stage value, falls through to the form
    // branch.
    if (stage == Stage.List) {
        // Unlike the form's sheet requests, this stage switch does not clear focus first.
        CardListScreen(
            vs = uiState.value,
            token = token,
            onChangeStepRequest = {
                viewModel.changeStage(
                    stage = Stage.Create
                )
            },
            // Picking a card dismisses the sheet first, then reports the chosen token.
            onChangeCardToken = remember(dismissOnAction, onChangeCardToken) {
                { cardToken: CardTokenResponse ->
                    dismissOnAction {
                        // This runs inside the callback handed to dismissOnAction, so the token
                        // reaches the caller only if and when that function invokes it. Because
                        // remember is keyed on both lambdas, the wrapper is rebuilt only when one
                        // of them changes.
                        onChangeCardToken(cardToken)
                    }
                }
            }
        )
    } else {
        // Each sheet request clears focus before it changes the bottom sheet type, so a focused
        // text field loses focus before the sheet for PAN, expiry, CVV, document type or document
        // number opens.
        CardCreateScreen(
            padding = bottomPadding,
            scrollState = scrollState,
            vs = uiState.value,
            onChangePanRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(
                    bottomSheetType = BottomSheetType.Pan
                )
            },
            onChangeFirstName = viewModel::changeFirstName,
            onChangeLastName = viewModel::changeLastName,
            onChangeExpirationDateRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(
                    bottomSheetType = BottomSheetType.ExpirationDate
                )
            },
            onChangeCvvRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(
                    bottomSheetType = BottomSheetType.Cvv
                )
            },
            onChangeTypeDocumentIdentityRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(
                    bottomSheetType = BottomSheetType.TypeDocumentIdentity
                )
            },
            onChangeDocumentIdentityNumberRequest = {
                focusManager.clearFocus()
                viewModel.changeBottomSheetType(
                    bottomSheetType = BottomSheetType.DocumentIdentityNumber
                )
            },
            onChangeTermsAndConditions = viewModel::changeTermsAndConditions
        )
    }
}
