/*
 * Drives the code-verification step of password recovery by holding one ForgotPasswordVerifyCodeVS
 * in a StateFlow that the UI observes and every method replaces through copy. setParams seeds the
 * email and the expected code, changeCodeUser records what the user types, and codeRequest asks
 * RecoverPasswordInteractor for a fresh code for the stored email, so setParams must run first for
 * that email to be set.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.forgot_password.domain.interactor.RecoverPasswordInteractor
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordVerifyCodeVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgotPasswordVerifyCodeViewModel(
    private val recoverPasswordInteractor: RecoverPasswordInteractor
) : CoreViewModel() {
    private val _state = MutableStateFlow(ForgotPasswordVerifyCodeVS())
    val state: StateFlow<ForgotPasswordVerifyCodeVS>
        get() = _state

    fun changeSnackbarType(snackbarType: ForgotPasswordVerifyCodeVS.SnackbarType) =
        _state.update { it.copy(snackbarType = snackbarType) }

    /**
     * Ignores the call unless both arguments are non-blank and the code differs from the one
     * already held, so repeating it with the stored code leaves state untouched.
     */
    fun setParams(email: String, code: String) =
        _state.update {
            if (email.isNotBlank() && code.isNotBlank() && code != _state.value.code)
                it.copy(
                    email = email,
                    code = code
                )
            else
                it
        }

    /**
     * Each edit also clears any shown snackbar, so an error disappears once the user types again.
     */
    fun changeCodeUser(codeUser: String) = _state.update {
        it.copy(
            codeUser = codeUser,
            snackbarType = ForgotPasswordVerifyCodeVS.SnackbarType.None
        )
    }

    fun codeRequest() {
        viewModelScope.launch {
            _state.update {
                // The old code and the user's entry are wiped before the request, so neither
                // survives into the new attempt.
                it.copy(
                    loading = true,
                    code = String.empty,
                    codeUser = String.empty,
                    errorNetworkConnection = false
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
                // Any exception, whatever its type, is reported as a network connection error and
                // leaves both codes empty.
                _state.update {
                    it.copy(
                        errorNetworkConnection = true,
                        loading = false,
                        code = String.empty,
                        codeUser = String.empty
                    )
                }
            }
        }
    }
}
