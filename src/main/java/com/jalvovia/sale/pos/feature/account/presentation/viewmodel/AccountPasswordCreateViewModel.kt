/*
 * Holds the state of a password-change screen in one state flow and updates it from text input,
 * validation and a remote call. Each handler copies the current view state with new field values,
 * so the UI observes whole snapshots. changePasswordNew computes every rule flag and the match
 * flag. changePasswordConfirm reuses the flags stored by the last changePasswordNew and only
 * recomputes the match. createPassword reads both passwords from the state, sends them through the
 * interactor off the main thread, and turns the outcome into the loading, created and snackbar
 * fields.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneLowerLetter
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneNumber
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneSymbol
import com.jalvovia.common.android.library.extensions_base.passwordHasAtLeastOneUpperLetter
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountPasswordChangeInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPasswordCreateVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountPasswordCreateViewModel(
    private val accountPasswordChangeInteractor: AccountPasswordChangeInteractor,
) : CoreViewModel() {

    /**
     * Only this class writes to the mutable flow; the getter below hands out the read-only view.
     */
    private val _state = MutableStateFlow(AccountPasswordCreateVS())
    val state: StateFlow<AccountPasswordCreateVS> get() = _state

    fun changeSnackbarType(snackbarType: AccountPasswordCreateVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changePasswordOld(passwordOld: String) {
        _state.update { it.copy(passwordOld = passwordOld) }
    }

    fun changePasswordNew(passwordNew: String) {
        /**
         * Checkliste:
         *      ✔ String muss eine min. Länge von 8 Buchstaben haben
         *      ✔ String muss mindestens ein Buchstaben in Kleinschreibung enthalten
         *      ✔ String muss mindestens ein Buchstaben in Großschreibung enthalten
         *      ✔ String muss mindestens eine Zahl enthalten
         *      ✔ String muss mindestens ein Symbol/Sonderzeichen enthalten
         */

        val hasMinLengthRequired = passwordNew.length.isGte(Int.eight)
        val hasNumber = passwordNew.passwordHasAtLeastOneNumber()
        val hasHasLowerCaseLetter = passwordNew.passwordHasAtLeastOneLowerLetter()
        val hasUpperCaseLetter = passwordNew.passwordHasAtLeastOneUpperLetter()
        val hasSymbol = passwordNew.passwordHasAtLeastOneSymbol()
        // Compares against the confirmation already in state, so typing the new password after the
        // confirmation still keeps the match flag current.
        val samePassword = passwordNew == _state.value.passwordConfirm

        // Example: if all five rule checks pass but the confirmation differs by one character,
        // samePassword is false, so actionEnabled is false while the rule flags still show as met.
        val allValid = hasMinLengthRequired && hasNumber && hasHasLowerCaseLetter && hasUpperCaseLetter && hasSymbol && samePassword

        _state.update {
            it.copy(passwordNew = passwordNew,
                minLength = hasMinLengthRequired,
                lowerCase = hasHasLowerCaseLetter,
                upperCase = hasUpperCaseLetter,
                number = hasNumber,
                symbol = hasSymbol,
                match = samePassword,
                actionEnabled = allValid,
            )
        }
    }

    fun changePasswordConfirm(passwordConfirm: String) {
        // Uses the rule flags saved by the last changePasswordNew call instead of rechecking
        // passwordNew, so the action state is only right if that method has run for the current
        // text.
        val wholeValid =
            (_state.value.minLength && _state.value.number && _state.value.lowerCase && _state.value.upperCase && _state.value.symbol)
        val passwordsAreMatching = passwordConfirm == _state.value.passwordNew
        _state.update {
            it.copy(passwordConfirm = passwordConfirm, match = passwordsAreMatching, actionEnabled = wholeValid && passwordsAreMatching)
        }
    }

    fun createPassword() {
        viewModelScope.launch {
            // Resetting the snackbar to None before the call lets a repeated failure of the same
            // kind show its message again, since a StateFlow drops updates equal to its current
            // value.
            _state.update {
                it.copy(loading = true, snackbarType = AccountPasswordCreateVS.SnackbarType.None)
            }

            try {
                // The interactor runs on the IO dispatcher, while the state updates before and
                // after it run in the launching coroutine's context.
                withContext(Dispatchers.IO) {
                    // Both passwords are read from state when this block runs, not when
                    // createPassword was called.
                    accountPasswordChangeInteractor.execute(
                        AccountPasswordChangeInteractor.Params(
                            passwordOld = _state.value.passwordOld,
                            passwordNew = _state.value.passwordNew
                        )
                    )
                }
                // Reached only if execute returns without throwing.
                _state.update { it.copy(loading = false, created = true, snackbarType = AccountPasswordCreateVS.SnackbarType.None) }
            }
            catch (exception: Exception) {
                // A conflict failure is shown as an invalid password, a network failure gets its
                // own snackbar, and any other exception only ends loading with no message.
                if (exception is Failure.Conflict)
                    _state.update { it.copy(loading = false, snackbarType = AccountPasswordCreateVS.SnackbarType.InvalidPassword) }
                else if (exception is Failure.NetworkConnection)
                    _state.update { it.copy(loading = false, snackbarType = AccountPasswordCreateVS.SnackbarType.Network) }
                else
                    _state.update { it.copy(loading = false, snackbarType = AccountPasswordCreateVS.SnackbarType.None) }
            }
        }
    }
}
