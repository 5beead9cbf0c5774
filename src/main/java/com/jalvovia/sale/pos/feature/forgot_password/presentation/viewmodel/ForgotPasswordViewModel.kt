/*
 * Backs the email-entry step of password recovery with a StateFlow of ForgotPasswordVS that the UI
 * observes. changeEmail enables the action only for a valid address, and requestCode sends the
 * stored email to RecoverPasswordInteractor off the main thread, then writes either the returned
 * code or a snackbar type for the failure into state. Every change goes through update and copy,
 * so the state object is never mutated in place.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.forgot_password.domain.interactor.RecoverPasswordInteractor
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordViewModel(
    private val recoverPasswordInteractor: RecoverPasswordInteractor
) : CoreViewModel() {
    private val _state = MutableStateFlow(ForgotPasswordVS())
    val state: StateFlow<ForgotPasswordVS>
        get() = _state

    fun changeSnackbarType(snackbarType: ForgotPasswordVS.SnackbarType) =
        _state.update { it.copy(snackbarType = snackbarType) }

    /**
     * Enablement is recomputed from isValidEmail on every edit, so it turns back on after a
     * request only when the user edits the email again.
     */
    fun changeEmail(email: String) = _state.update {
        it.copy(
            email = email,
            actionEnabled = email.isValidEmail()
        )
    }

    fun requestCode() {
        viewModelScope.launch {
            // The action stays disabled for the whole request, and neither success nor failure
            // turns it back on.
            _state.update {
                it.copy(
                    loading = true,
                    actionEnabled = false
                )
            }

            try {
                val response = withContext(Dispatchers.IO) {
                    recoverPasswordInteractor.execute(
                        RecoverPasswordInteractor.Params(state.value.email)
                    )
                }

                _state.update {
                    it.copy(
                        loading = false,
                        code = response
                    )
                }
            } catch (e: Exception) {
                when (e) {
                    is Failure.NotFound -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                actionEnabled = false,
                                snackbarType = ForgotPasswordVS.SnackbarType.EmailNotFound
                            )
                        }
                    }

                    else -> e is Failure.NetworkConnection
                }

                // Maps the failure to a snackbar: Failure.NotFound gives EmailNotFound,
                // Failure.NetworkConnection gives Network, and any other exception keeps the
                // current snackbar type while still ending loading.
                _state.update {
                    it.copy(
                        loading = false,
                        actionEnabled = false,
                        snackbarType = when (e) {
                            is Failure.NotFound -> ForgotPasswordVS.SnackbarType.EmailNotFound
                            is Failure.NetworkConnection -> ForgotPasswordVS.SnackbarType.Network
                            else -> it.snackbarType
                        }
                    )
                }
            }
        }
    }
}
