/*
 * Passes onAuthorizeActions to dismissOnAction only when the authorize view state is at the
 * Authorized step; on any other step, invoking it does nothing.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.State

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderAuthorizeActionVS

private class AuthorizedDismissEffect(
    private val dismissOnAction: ((() -> Unit) -> Unit),
    private val onAuthorizeActions: () -> Unit,
    private val uiState: State<TakePreparationOrderAuthorizeActionVS>,
) {
    operator fun invoke() {
        // The State is read on each call, so the check uses the latest step rather than the one
        // present at construction.
        if (uiState.value.step == TakePreparationOrderAuthorizeActionVS.Step.Authorized) {
            dismissOnAction(onAuthorizeActions)
        }
    }
}
