/*
 * Checks the view state and, only when it reports authorized, hands onAuthorizeAction to
 * dismissOnAction, which decides how dismissal runs that callback.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderPendingAuthorizeActionVS

private fun dismissIfAuthorized(
    dismissOnAction: (() -> Unit) -> Unit,
    onAuthorizeAction: () -> Unit,
    uiState: State<PreparationOrderPendingAuthorizeActionVS>,
) {
    if (uiState.value.authorized) dismissOnAction(onAuthorizeAction)
}
