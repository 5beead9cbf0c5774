/*
 * Drives a two-step PIN creation screen: the user types a six-character PIN, types it again to
 * confirm, and a matching pair is sent through the interactor. The screen's data lives in one
 * MutableStateFlow, exposed read-only as state and changed through update with copy. The init
 * block fills in the signed-in user from SharedPreferences. changePin takes the user's input and
 * calls create only after the confirmation matches. create runs the interactor on the IO
 * dispatcher and reports loading, success or the kind of failure back into the same state.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountPinCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPinCreateVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.model.mapper.UserVMMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountPinCreateViewModel(
    private val accountPinCreateInteractor: AccountPinCreateInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    private val _state = MutableStateFlow(AccountPinCreateVS())
    val state: StateFlow<AccountPinCreateVS> = _state

    private val userVMMapper = UserVMMapper()

    /**
     * Reads the stored user fields once, when the view model is built, and converts the stored
     * colour value with toColor for display.
     */
    init {
        _state.update {
            it.copy(
                user = UserVM(
                    id = SettingsCore.getUserId(sharedPreferences),
                    firstName = SettingsCore.getUserFirstName(sharedPreferences),
                    lastName = SettingsCore.getUserLastName(sharedPreferences),
                    photo = SettingsCore.getUserPhoto(sharedPreferences),
                    color = SettingsCore.getUserColor(sharedPreferences).toColor()
                )
            )
        }
    }

    fun changeSnackbarType(snackbarType: AccountPinCreateVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Moving to Pin clears the first PIN so entry starts over. Any other step keeps it. The
     * confirmation is cleared on every step change, so confirmation never begins half-filled.
     */
    fun changeStep(step: AccountPinCreateVS.Step) {
        _state.update {
            it.copy(
                step = step,
                pin = if (step == AccountPinCreateVS.Step.Pin) {
                    String.empty
                } else {
                    it.pin
                },
                pinConfirm = String.empty
            )
        }
    }

    fun changePin(pin: String) {
        // The current step decides whether the input is the first PIN or the confirmation.
        if (state.value.step == AccountPinCreateVS.Step.Pin) {
            // A complete PIN moves on to the confirmation step
            _state.update {
                // For example, "1234" is stored and stays on Pin, while "123456" is stored and
                // switches to Confirm in the same update.
                it.copy(
                    pin = pin,
                    step = if (pin.length.equal(Int.six)) {
                        AccountPinCreateVS.Step.Confirm
                    } else {
                        AccountPinCreateVS.Step.Pin
                    }
                )
            }
        } else {
            // The confirmation is stored before the length check, so the screen shows each digit
            // as it is typed.
            _state.update { it.copy(pinConfirm = pin) }

            if (pin.length.equal(Int.six)) {
                // The repeated PIN must match the one entered first
                if (pin != state.value.pin) {
                    _state.update {
                        it.copy(
                            pin = String.empty,
                            pinConfirm = String.empty,
                            step = AccountPinCreateVS.Step.Pin,
                            snackbarType = AccountPinCreateVS.SnackbarType.Invalid
                        )
                    }
                } else {
                    create()
                }
            } else {
                _state.update { it.copy(pinConfirm = pin) }
            }
        }
    }

    private fun create() {
        // Launched in viewModelScope, so the request is cancelled if the view model is cleared.
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }

                // The interactor runs off the main thread. The PIN it sends is read from state
                // when this block starts.
                withContext(Dispatchers.IO) {
                    accountPinCreateInteractor.execute(
                        AccountPinCreateInteractor.Params(state.value.pin)
                    )
                }

                // Success only turns off loading and sets created. The entered PIN values are left
                // in place.
                _state.update {
                    it.copy(
                        loading = false,
                        created = true
                    )
                }
            } catch (e: Exception) {
                // A network failure keeps the first PIN and the Confirm step and clears only the
                // confirmation, so the user can retype it to retry. Any other exception sends the
                // user back to enter a new PIN.
                if (e is Failure.NetworkConnection) {
                    _state.update {
                        it.copy(
                            loading = false,
                            pinConfirm = String.empty,
                            snackbarType = AccountPinCreateVS.SnackbarType.Network
                        )
                    }
                } else {
                    _state.update {
                        it.copy(
                            loading = false,
                            pin = String.empty,
                            pinConfirm = String.empty,
                            step = AccountPinCreateVS.Step.Pin,
                            snackbarType = AccountPinCreateVS.SnackbarType.Invalid
                        )
                    }
                }
            }
        }
    }
}
