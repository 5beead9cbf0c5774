/*
 * Runs a screen where a user is picked from a list and then authorized by PIN or password, with
 * all screen data held in one immutable view state exposed as a StateFlow. list loads the users on
 * the IO dispatcher and maps them to display models. chooseUser selects one and picks the step,
 * changePin and changePassword record input, and checkWithPin or checkWithPassword verifies that
 * input for the selected user. Each change goes through update with copy, so the UI reads outcomes
 * from state rather than from return values. The check methods require chooseUser to have run
 * first, since they read the selected user with !!.
 */
package com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountCheckWithPasswordInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountCheckWithPinInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserListValidToAuthorizeInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.authorize.presentation.model.AuthorizeUserVM
import com.jalvovia.sale.pos.feature.authorize.presentation.viewmodel.viewstate.AuthorizeVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthorizeViewModelViewModel(
    private val accountCheckWithPasswordInteractor: AccountCheckWithPasswordInteractor,
    private val accountCheckWithPinInteractor: AccountCheckWithPinInteractor,
    private val userListValidToAuthorizeInteractor: UserListValidToAuthorizeInteractor,
) : CoreViewModel() {
    /**
     * Backing mutable state; only this class writes it, while the read-only state property is what
     * callers observe.
     */
    private val _state = MutableStateFlow(AuthorizeVS())
    val state: StateFlow<AuthorizeVS> = _state

    fun changeSnackbarType(snackbarType: AuthorizeVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun clean() {
        // Replaces the whole state with a default AuthorizeVS, dropping the selected user, loaded
        // users and any typed input at once.
        _state.update { AuthorizeVS() }
    }

    fun changeStep(step: AuthorizeVS.Step) {
        // Clears both inputs on every step switch, so text typed for one method never carries into
        // the other.
        _state.update { it.copy(step = step, pin = String.empty, password = String.empty) }
    }

    fun list() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                val users = withContext(Dispatchers.IO) {
                    // The interactor runs off the main thread, and withContext hands the mapped
                    // list back to the coroutine.
                    userListValidToAuthorizeInteractor.execute(UserListValidToAuthorizeInteractor.Params(Int.one, Int.MAX_VALUE, null))
                        .map {
                            // Users without a color get an unspecified one
                            AuthorizeUserVM(
                                id = it.id,
                                firstName = it.firstName,
                                lastName = it.lastName,
                                photo = it.photo,
                                email = it.email,
                                color = if (it.color.isBlank()) Color.Unspecified else it.color.toColor(),
                                pin = true
                            )
                        }
                }
                // Users are replaced only on success; on failure the catch below clears loading
                // and keeps the previous list without showing a snackbar.
                _state.update { it.copy(loading = false, users = users) }
            } catch (t: Exception) {
                t.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    fun changePin(pin: String) {
        _state.update { it.copy(pin = pin) }
    }

    fun changePassword(password: String) {
        _state.update { it.copy(password = password) }
    }

    fun chooseUser(user: AuthorizeUserVM) {
        // For example, every user mapped by list has pin = true, so choosing one of them always
        // lands on the Pin step with both inputs empty.
        val step = if (user.pin) AuthorizeVS.Step.Pin else AuthorizeVS.Step.Password
        _state.update { it.copy(user = user, step = step, pin = String.empty, password = String.empty) }
    }

    fun checkWithPassword() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // User id and password are read from the state at call time; a normal return
                    // counts as success and its result is ignored, while any thrown exception
                    // takes the failure path.
                    accountCheckWithPasswordInteractor.execute(
                        AccountCheckWithPasswordInteractor.Params(
                            _state.value.user!!.id,
                            _state.value.password,
                        )
                    )
                }
                _state.update { it.copy(loading = false, authorized = true) }
            } catch (t: Exception) {
                t.printStackTrace()
                // A Failure.NetworkConnection shows the Network snackbar; any other exception is
                // reported as a wrong password. The password is cleared in both cases so a retry
                // starts from empty input.
                if (t is Failure.NetworkConnection) {
                    _state.update { it.copy(loading = false, password = String.empty, snackbarType = AuthorizeVS.SnackbarType.Network) }
                } else {
                    _state.update { it.copy(loading = false, password = String.empty, snackbarType = AuthorizeVS.SnackbarType.WrongPassword) }
                }
            }
        }
    }

    fun checkWithPin() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // Same flow as the password check, sending the typed PIN instead.
                    accountCheckWithPinInteractor.execute(
                        AccountCheckWithPinInteractor.Params(
                            _state.value.user!!.id,
                            _state.value.pin,
                        )
                    )
                }
                _state.update { it.copy(loading = false, authorized = true) }
            } catch (t: Exception) {
                t.printStackTrace()
                // Network failures show the Network snackbar and everything else shows WrongPin,
                // clearing the PIN either way.
                if (t is Failure.NetworkConnection) {
                    _state.update { it.copy(loading = false, pin = String.empty, snackbarType = AuthorizeVS.SnackbarType.Network) }
                } else {
                    _state.update { it.copy(loading = false, pin = String.empty, snackbarType = AuthorizeVS.SnackbarType.WrongPin) }
                }
            }
        }
    }
}
