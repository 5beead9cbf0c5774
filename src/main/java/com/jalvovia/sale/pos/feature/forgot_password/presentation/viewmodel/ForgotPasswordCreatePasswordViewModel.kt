/*
 * Keeps the form state for choosing a new password after a reset code and submits it. setParams
 * stores the email and code that createPassword later reads from state, so it must run first. Each
 * edit to either field recomputes the match, and actionEnabled is true only when every rule flag
 * and the match hold. createPassword sets loading, calls the interactor on the IO dispatcher, and
 * turns each failure into a snackbar type. All state sits in one MutableStateFlow that is exposed
 * read-only as state.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneLowerLetter
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneNumber
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneSymbol
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneUpperLetter
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.forgot_password.domain.interactor.CreatePasswordInteractor
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordCreatePasswordVS
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordCreatePasswordVS.SnackbarType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ForgotPasswordCreatePasswordViewModel(
    private val createPasswordInteractor: CreatePasswordInteractor,
) : CoreViewModel() {
    private val _state = MutableStateFlow(
        ForgotPasswordCreatePasswordVS(),
    )
    val state: StateFlow<ForgotPasswordCreatePasswordVS> = _state

    /**
     * Only email and code change here; the password fields and flags keep their current values.
     */
    fun setParams(email: String, code: String) {
        _state.update { current ->
            current.copy(
                email = email,
                code = code,
            )
        }
    }

    /**
     * Replaces only snackbarType and leaves the form fields untouched.
     */
    fun changeSnackbarType(snackbarType: SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changePassword(password: String) {
        // True when the length is at least Int.eight characters.
        val minLength = password.length.isGte(Int.eight)
        val number = password.passwordHasAtLeastOneNumber()
        val lowerCase = password.passwordHasAtLeastOneLowerLetter()
        val upperCase = password.passwordHasAtLeastOneUpperLetter()
        val symbol = password.passwordHasAtLeastOneSymbol()
        // Compares against the confirmation already stored, so editing the password after the
        // confirmation still updates the match.
        val match = password == state.value.passwordConfirm
        val canSubmit = minLength && number && lowerCase && upperCase && symbol && match
        _state.update { current ->
            current.copy(
                password = password,
                minLength = minLength,
                lowerCase = lowerCase,
                upperCase = upperCase,
                number = number,
                symbol = symbol,
                match = match,
                actionEnabled = canSubmit,
            )
        }
    }

    fun changePasswordConfirm(passwordConfirm: String) {
        val match = passwordConfirm == state.value.password
        // Reuses the rule flags stored by the last changePassword. For example, with all flags
        // true for "Abcdef1!", the confirmation "Abcdef1" gives match false and disables the
        // action; typing the final "!" makes both true.
        val canSubmit = state.value.minLength && state.value.number && state.value.lowerCase && state.value.upperCase && state.value.symbol && match
        _state.update { current ->
            current.copy(
                passwordConfirm = passwordConfirm,
                match = match,
                actionEnabled = canSubmit,
            )
        }
    }

    fun createPassword() {
        viewModelScope.launch {
            try {
                // actionEnabled is cleared before the request, so the submit action stays disabled
                // while loading.
                _state.update { oldState -> oldState.copy(loading = true, actionEnabled = false) }
                // Params are read from state when the call starts; any exception thrown by the
                // interactor reaches the catch below.
                withContext(Dispatchers.IO) {
                    createPasswordInteractor.execute(
                        CreatePasswordInteractor.Params(
                            email = state.value.email,
                            code = state.value.code,
                            password = state.value.password,
                        ),
                    )
                }
                // complete is set only on success, and actionEnabled stays false.
                _state.update { oldState -> oldState.copy(loading = false, complete = true) }
            } catch (e: Exception) {
                // Network and unclassified errors re-enable the action so the user can retry.
                // Conflict keeps it disabled and shows WrongCode, so the same code cannot be
                // resent from this form.
                when (e) {
                    is Failure.NetworkConnection ->
                        _state.update { it.copy(loading = false, actionEnabled = true, snackbarType = SnackbarType.Network) }
                    is Failure.Conflict ->
                        _state.update { it.copy(loading = false, actionEnabled = false, snackbarType = SnackbarType.WrongCode) }
                    else ->
                        _state.update { it.copy(loading = false, actionEnabled = true, snackbarType = SnackbarType.Error) }
                }
            }
        }
    }
}
