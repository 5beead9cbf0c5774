/*
 * Dismisses the authorization modal when the view state reports success, then hands the user to
 * onAuthorized; while authorized is false it does nothing.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.runtime.State
import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM
import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.viewstate.AuthorizeVS

private class AutoDismissOnAuthorized(
    private val dismissOnAction: (() -> Unit) -> Unit,
    private val uiState: State<AuthorizeVS>,
    private val onAuthorized: (AuthorizeUserVM) -> Unit,
) {
    // Once authorized, dismisses the modal and then reports the authorized user.
    fun dismissIfAuthorized() {
        if (uiState.value.authorized) {
            dismissOnAction(fun() {
                // The user is read when dismissOnAction runs this callback, not at the check
                // above.
                onAuthorized(uiState.value.user)
            })
        }
    }
}
