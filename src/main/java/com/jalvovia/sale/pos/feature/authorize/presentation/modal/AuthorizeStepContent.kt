/*
 * Renders the authorization modal's current step by picking one of three screens for List,
 * Password or Pin, and feeds each screen the matching fields of the view-state snapshot and the
 * view model's actions. The Password and Pin screens each get a callback that switches the step to
 * the other one, so the user can move between the two entry modes. Every screen gets a close
 * action that asks dismissOnAction to dismiss with an empty follow-up callback.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.modal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.AuthorizeViewModelViewModel
import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.viewstate.AuthorizeVS
import kotlin.NoWhenBranchMatchedException

private class AuthorizeStepContent(
    private val dismissOnAction: (() -> Unit) -> Unit,
    private val viewModel: AuthorizeViewModelViewModel,
    private val uiState: State<AuthorizeVS>,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, step: AuthorizeVS.Step) {
        // Each branch reads uiState.value during composition, so a state change recomposes this
        // step with fresh values.
        if (step == AuthorizeVS.Step.List) {
            // Remembered per dismissOnAction, so the close lambda keeps its identity across
            // recompositions until that function changes.
            val onClose = remember(dismissOnAction) {
                {
                    dismissOnAction {}
                }
            }
            AuthorizeListScreen(
                onClose,
                uiState.value.loading,
                viewModel::chooseUser,
                uiState.value.users,
            )
        } else if (step == AuthorizeVS.Step.Password) {
            val onClose = remember(dismissOnAction) {
                {
                    dismissOnAction {}
                }
            }
            val loading = uiState.value.loading
            val password = uiState.value.password
            val user = uiState.value.user
            AuthorizePasswordScreen(
                onClose,
                loading,
                password,
                user,
                viewModel::checkWithPassword,
                { viewModel.changeStep(AuthorizeVS.Step.Pin) },
                viewModel::changePassword,
            )
        } else if (step == AuthorizeVS.Step.Pin) {
            val onClose = remember(dismissOnAction) {
                {
                    dismissOnAction {}
                }
            }
            val loading = uiState.value.loading
            val pin = uiState.value.pin
            AuthorizePinScreen(
                onClose,
                loading,
                pin,
                viewModel::checkWithPin,
                { viewModel.changeStep(AuthorizeVS.Step.Password) },
                viewModel::changePin,
            )
        } else {
            // Reached only for a step outside the three handled values; composition fails here
            // instead of showing nothing.
            throw NoWhenBranchMatchedException()
        }
    }
}
