/*
 * Runs a three-step PIN change (old PIN, new PIN, confirmation) whose whole progress lives in one
 * ProfilePinChangeVS StateFlow that the UI observes. changePin stores each typed value in the
 * field for the current step and advances once six characters are reached, while changeStep lets
 * the UI move back and clears the entries at and after the chosen step. A confirmation that
 * matches the new PIN triggers change, which sends the stored old and new PIN to the interactor on
 * the IO dispatcher. The result then sets the loading, changed, step and snackbar fields. The user
 * header is filled once at construction from SharedPreferences.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountPinChangeInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePinChangeVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.sale.pos.feature.user.presentation.model.mapper.UserVMMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ProfilePinChangeViewModel(
    private val accountPinChangeInteractor: AccountPinChangeInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    private val userVMMapper = UserVMMapper()

    private val _state = MutableStateFlow(ProfilePinChangeVS())
    /**
     * Read-only view of the same flow; all writes go through _state in this class.
     */
    val state: StateFlow<ProfilePinChangeVS> get() = _state

    /**
     * Reads the stored user id, names, photo and color only once, so later changes to these
     * preferences do not reach this state; the stored color value is turned into a Compose color
     * through toColor.
     */
    init {
        _state.update {
            it.copy(
                user = UserVM(
                    SettingsCore.getUserId(sharedPreferences),
                    SettingsCore.getUserFirstName(sharedPreferences),
                    SettingsCore.getUserLastName(sharedPreferences),
                    SettingsCore.getUserPhoto(sharedPreferences),
                    color = SettingsCore.getUserColor(sharedPreferences).toColor()
                )
            )
        }
    }

    fun changeSnackbarType(snackbarType: ProfilePinChangeVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Keeps entries from earlier steps and clears the rest; for example, going back to Pin keeps
     * pinOld, so only the new PIN and its confirmation must be typed again.
     */
    fun changeStep(step: ProfilePinChangeVS.Step) {
        when (step) {
            ProfilePinChangeVS.Step.Old -> _state.update {
                it.copy(
                    pinNew = String.empty,
                    pinOld = String.empty,
                    pinConfirm = String.empty,
                    step = step
                )
            }

            ProfilePinChangeVS.Step.Pin -> _state.update {
                it.copy(
                    pinNew = String.empty,
                    pinConfirm = String.empty,
                    step = step
                )
            }

            ProfilePinChangeVS.Step.Confirm -> _state.update { it.copy(pinConfirm = String.empty, step = step) }
        }
    }

    /**
     * The whole value replaces the field for the current step, so the caller passes the full entry
     * so far, not one digit. The step advances only when the length equals six exactly: "12345"
     * stays on Old, "123456" moves to Pin.
     */
    fun changePin(pin: String) {
        val step = state.value.step
        when (step) {
            ProfilePinChangeVS.Step.Old -> _state.update {
                it.copy(
                    pinOld = pin,
                    step = if (pin.length.equal(Int.six)) ProfilePinChangeVS.Step.Pin else ProfilePinChangeVS.Step.Old
                )
            }

            ProfilePinChangeVS.Step.Pin -> _state.update {
                it.copy(
                    pinNew = pin,
                    step = if (pin.length.equal(Int.six)) ProfilePinChangeVS.Step.Confirm else ProfilePinChangeVS.Step.Pin
                )
            }

            ProfilePinChangeVS.Step.Confirm -> {
                // The confirmation is stored before the comparison so the UI shows the typed
                // characters even when the next update clears them.
                _state.update { it.copy(pinConfirm = pin) }
                if (pin.length.equal(Int.six))
                    // A mismatched confirmation sends the user back to enter the new PIN again
                    if (pin != state.value.pinNew)
                        _state.update {
                            it.copy(
                                pinNew = String.empty,
                                pinConfirm = String.empty,
                                step = ProfilePinChangeVS.Step.Pin,
                                snackbarType = ProfilePinChangeVS.SnackbarType.Invalid
                            )
                        }
                    else {
                        // Reached only when a six-character confirmation equals pinNew.
                        change()
                    }
                else {
                    _state.update { it.copy(pinConfirm = pin) }
                }
            }
        }
    }

    /**
     * Launched in viewModelScope, so the request is cancelled with the view model. pinOld and
     * pinNew are read from state inside the IO block, when the call actually runs.
     */
    private fun change() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    accountPinChangeInteractor.execute(
                        AccountPinChangeInteractor.Params(
                            state.value.pinOld,
                            state.value.pinNew
                        )
                    )
                }
                // Entries are left in place on success; the changed flag is what signals
                // completion to the UI.
                _state.update { it.copy(loading = false, changed = true) }
            } catch (e: Exception) {
                // A conflict and any unrecognised error are handled the same way: every entry is
                // cleared, the flow restarts at Old and the WrongPin snackbar is shown.
                when (e) {
                    is Failure.Conflict -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                pinOld = String.empty,
                                pinNew = String.empty,
                                pinConfirm = String.empty,
                                step = ProfilePinChangeVS.Step.Old,
                                snackbarType = ProfilePinChangeVS.SnackbarType.WrongPin
                            )
                        }
                    }

                    is Failure.NetworkConnection -> _state.update {
                        // Keeps the step and the old and new PIN and clears only the confirmation,
                        // so retyping it sends the same request again.
                        it.copy(
                            loading = false,
                            pinConfirm = String.empty,
                            snackbarType = ProfilePinChangeVS.SnackbarType.Network
                        )
                    }

                    else -> {
                        _state.update {
                            it.copy(
                                loading = false,
                                pinOld = String.empty,
                                pinNew = String.empty,
                                pinConfirm = String.empty,
                                step = ProfilePinChangeVS.Step.Old,
                                snackbarType = ProfilePinChangeVS.SnackbarType.WrongPin
                            )
                        }
                    }
                }
            }
        }
    }

}
