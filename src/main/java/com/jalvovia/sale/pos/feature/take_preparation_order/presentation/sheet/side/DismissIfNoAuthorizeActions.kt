/*
 * When the view state holds no authorize actions, dismisses through dismissOnAction with an empty
 * callback, so closing runs no follow-up action.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderPendingAuthorizeActionVS

private fun dismissIfNoAuthorizeActions(
    dismissOnAction: (() -> Unit) -> Unit,
    uiState: State<PreparationOrderPendingAuthorizeActionVS>,
) {
    if (uiState.value.authorizeActions.isEmpty()) dismissOnAction({})
}
