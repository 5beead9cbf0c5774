/*
 * Holds the password-change form in a StateFlow and submits it. Each text-change method writes its
 * field and recomputes the validation flags. changePasswordNew runs every check, while
 * changePasswordConfirm recomputes only the match and reuses the stored flags. As a result,
 * actionEnabled reflects both fields whichever one was edited last. changePassword sends the old
 * and new passwords through the interactor on the IO dispatcher and turns failures into a snackbar
 * type.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.viewmodel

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
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePasswordChangeVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ProfilePasswordChangeViewModel(
    private val accountPasswordChangeInteractor: AccountPasswordChangeInteractor
): CoreViewModel() {

    /**
     * This is the only writable copy; screens observe it read-only through state.
     */
    private val _state: MutableStateFlow<ProfilePasswordChangeVS> = MutableStateFlow(ProfilePasswordChangeVS())

    val state: StateFlow<ProfilePasswordChangeVS>
        get() = _state

    fun changeSnackbarType(snackbarType: ProfilePasswordChangeVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    fun changePasswordOld(passwordOld: String) {
        _state.update {
            it.copy(
                passwordOld = passwordOld
            )
        }
    }

    fun changePasswordNew(passwordNew: String) {
        val hasAtLeastEightChars: Boolean = passwordNew.length.isGte(Int.eight)
        val containsDigit: Boolean = passwordNew.passwordHasAtLeastOneNumber()
        val containsLowerCase: Boolean = passwordNew.passwordHasAtLeastOneLowerLetter()
        val containsUpperCase: Boolean = passwordNew.passwordHasAtLeastOneUpperLetter()
        val containsSymbol: Boolean = passwordNew.passwordHasAtLeastOneSymbol()
        // The new password is compared with the stored confirm value, so editing it after the
        // confirm field is filled still updates match. For example, typing a new password while
        // confirm is empty gives match false, and actionEnabled stays false even when every
        // character check passes.
        val passwordMatches: Boolean = passwordNew == _state.value.passwordConfirm
        // canSubmit combines the length and four character-class checks with the match against the
        // confirm field. hasMinLength is also stored on its own.
        val validatedPassword: Boolean = hasAtLeastEightChars && containsDigit && containsLowerCase && containsUpperCase && containsSymbol && passwordMatches

        _state.update {
            it.copy(
                passwordNew = passwordNew,
                minLength = hasAtLeastEightChars,
                lowerCase = containsLowerCase,
                upperCase = containsUpperCase,
                number = containsDigit,
                symbol = containsSymbol,
                match = passwordMatches,
                actionEnabled = validatedPassword
            )
        }
    }

    fun changePasswordConfirm(passwordConfirm: String) {
        val passwordsMatch: Boolean = passwordConfirm == _state.value.passwordNew
        // The length and character-class flags come from the last changePasswordNew call rather
        // than being recomputed. This relies on changePasswordNew writing those flags in the same
        // update as passwordNew.
        val validatedPassword: Boolean = _state.value.minLength && _state.value.number && _state.value.lowerCase && _state.value.upperCase && _state.value.symbol && passwordsMatch

        _state.update {
            it.copy(
                passwordConfirm = passwordConfirm,
                match = passwordsMatch,
                actionEnabled = validatedPassword
            )
        }
    }

    fun changePassword() {
        viewModelScope.launch {
            // Resetting snackbarType at the start clears any earlier error before the new attempt.
            _state.update { it.copy(
                loading = true,
                snackbarType = ProfilePasswordChangeVS.SnackbarType.None
            ) }

            try {
                // Only the interactor call leaves the main thread; the state updates before and
                // after it run in viewModelScope's context.
                withContext(Dispatchers.IO) {
                    // The old and new passwords are read from _state when the call is built, so
                    // they are the values at that moment, not at the time changePassword was
                    // called.
                    accountPasswordChangeInteractor.execute(
                        AccountPasswordChangeInteractor.Params(
                            _state.value.passwordOld,
                            _state.value.passwordNew
                        )
                    )
                }

                // changed is set to true only on success, while loading is cleared on both the
                // success and the failure path.
                _state.update {
                    it.copy(
                        loading = false,
                        changed = true,
                        snackbarType = ProfilePasswordChangeVS.SnackbarType.None
                    )
                }
            }
            catch (exception: Exception) {
                // Only Conflict and NetworkConnection map to a specific message. Any other
                // exception sets snackbarType to None, so loading stops with no error type
                // recorded.
                val snackbarType: ProfilePasswordChangeVS.SnackbarType = when (exception) {
                    is Failure.Conflict -> ProfilePasswordChangeVS.SnackbarType.InvalidPassword
                    is Failure.NetworkConnection -> ProfilePasswordChangeVS.SnackbarType.Network
                    else -> ProfilePasswordChangeVS.SnackbarType.None
                }
                _state.update {
                    it.copy(
                        loading = false,
                        snackbarType = snackbarType
                    )
                }
            }
        }
    }
}
