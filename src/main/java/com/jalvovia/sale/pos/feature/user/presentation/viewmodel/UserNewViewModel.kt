/*
 * Runs a two-step screen for adding a user: an email search step, then a form for names and role.
 * All screen data lives in one UserNewVS inside a MutableStateFlow, and each method replaces it
 * with a modified copy. validate() looks up the entered email on the IO dispatcher and moves to
 * the User step, prefilling the names when a match comes back. create() builds a UserEntity from
 * whatever the state holds when it runs, so it depends on validate and the change methods having
 * filled the state first, and clean() resets the search and form for another pass.
 */
package com.jalvovia.sale.pos.feature.user.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserCreateInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.ValidateByEmailInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate.UserNewVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class UserNewViewModel(
    private val userCreateInteractor: UserCreateInteractor,
    private val validateByEmailInteractor: ValidateByEmailInteractor
) : CoreViewModel() {

    /**
     * update{} applies each copy atomically, so concurrent changes from coroutines and UI
     * callbacks do not overwrite each other.
     */
    private val _state: MutableStateFlow<UserNewVS> =
        MutableStateFlow(UserNewVS())

    /**
     * Returns the same flow typed as the read-only StateFlow, so callers observe it rather than
     * assign to it.
     */
    val state: StateFlow<UserNewVS> get() = _state

    /**
     * Resets the role to Cashier and the step to Search, but leaves loading, bottomSheetType and
     * snackbarType as they were.
     */
    fun clean() {
        _state.update {
            it.copy(
                step = UserNewVS.Step.Search,
                firstName = String.empty,
                lastName = String.empty,
                role = RoleEnum.Cashier,
                email = String.empty,
                searchActionEnabled = false,
                userActionEnabled = false,
                created = false,
                exists = false
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: UserNewVS.BottomSheetType) =
        _state.update { it.copy(bottomSheetType = bottomSheetType) }

    fun changeSnackbarType(snackbarType: UserNewVS.SnackbarType) =
        _state.update { it.copy(snackbarType = snackbarType) }

    /**
     * The email is stored even when invalid, so the field shows what was typed; only the search
     * action is gated by isValidEmail.
     */
    fun changeEmail(email: String) {
        val isValidEmail = email.isValidEmail()
        _state.update {
            it.copy(
                email = email,
                searchActionEnabled = isValidEmail,
            )
        }
    }

    fun changeRole(role: RoleEnum) {
        _state.update { it.copy(role = role) }
    }

    /**
     * The new name is passed explicitly because the state does not hold it yet inside the lambda;
     * the last name falls back to the stored value.
     */
    fun changeFirstName(firstName: String) {
        _state.update {
            it.copy(
                firstName = firstName,
                userActionEnabled = validateFields(firstName = firstName),
            )
        }
    }

    fun changeLastName(lastName: String) {
        _state.update {
            it.copy(
                lastName = lastName,
                userActionEnabled = validateFields(lastName = lastName),
            )
        }
    }

    fun validate() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // The email is read from state.value when the lookup starts, so edits made
                // afterwards are not searched.
                val result = withContext(Dispatchers.IO) {
                    validateByEmailInteractor.execute(
                        ValidateByEmailInteractor.Params(
                            state.value.email
                        )
                    )
                }
                // A null result means no match: names are blank, exists is false and the user
                // action is disabled. A match fills in both names and enables the action without
                // running validateFields.
                _state.update {
                    it.copy(
                        loading = false,
                        step = UserNewVS.Step.User,
                        firstName = result?.firstName.ifNullEmpty(),
                        lastName = result?.lastName.ifNullEmpty(),
                        userActionEnabled = result.isNotNull(),
                        exists = result.isNotNull()
                    )
                }
            } catch (failure: Exception) {
                // Only a network failure keeps the entered email; any other failure means the user already exists
                val isNetworkError = failure is Failure.NetworkConnection
                // The step is not changed here, so the screen stays on Search.
                _state.update {
                    it.copy(
                        loading = false,
                        email = if (isNetworkError) it.email else String.empty,
                        searchActionEnabled = isNetworkError,
                        snackbarType = if (isNetworkError) UserNewVS.SnackbarType.Network else UserNewVS.SnackbarType.ExistsInYourCompany,
                    )
                }
            }
        }
    }

    fun create() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // The interactor's return value is ignored; success means only that no exception
                // was thrown.
                withContext(Dispatchers.IO) {
                    userCreateInteractor.execute(
                        UserCreateInteractor.Params(
                            UserEntity(
                                firstName = state.value.firstName,
                                lastName = state.value.lastName,
                                email = state.value.email,
                                role = state.value.role
                            )
                        )
                    )
                }
                _state.update {
                    it.copy(
                        loading = false,
                        created = true
                    )
                }
            } catch (failure: Exception) {
                // Any failure just clears loading; created stays false and no snackbar type is
                // set.
                _state.update {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }

    /**
     * Each argument defaults to the stored value, so a caller can check one edited field against
     * the stored other; both must pass isValidName.
     */
    fun validateFields(
        firstName: String = state.value.firstName,
        lastName: String = state.value.lastName,
    ): Boolean {
        return firstName.isValidName() && lastName.isValidName()
    }
}
