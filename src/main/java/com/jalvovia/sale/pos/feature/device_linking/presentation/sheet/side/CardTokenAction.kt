package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.pay.android.library.model.response.card.CardTokenResponse
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingBuyDeviceCardsVS

// Once a card token is present, dismisses the sheet and then hands the token back.
private inline fun cardTokenAction(
    dismissOnAction: (() -> Unit) -> Unit,
    uiState: State<DeviceLinkingBuyDeviceCardsVS>,
    crossinline onChangeCardToken: (CardTokenResponse) -> Unit
) {
    // A blank token means no card token exists yet, so the sheet stays open and nothing is
    // reported.
    if (uiState.value.cardToken.token.isNotBlank()) {
        dismissOnAction {
            // State is read again when the callback runs, so the token reported is the one current
            // at dismissal.
            onChangeCardToken(uiState.value.cardToken)
        }
    }
}
