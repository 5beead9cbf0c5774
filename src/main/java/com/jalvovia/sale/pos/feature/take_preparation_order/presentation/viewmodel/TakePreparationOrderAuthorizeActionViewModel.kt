/*
 * Holds the screen state for reviewing a preparation order's authorize actions and sends the
 * decisions to the interactor. Everything lives in one StateFlow: the current user read from
 * shared preferences at construction, the action list given to setParams, the loading flag, the
 * overlay types and the step reached. The screen calls setParams, then changeAuthorizeActionState
 * for each action, then requestAuthorize, which either opens the authorize modal for cashiers or
 * submits at once; cancel submits one cancellation instead. A failed submission only clears
 * loading and leaves the step as it was.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionProcessInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderAuthorizeActionVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TakePreparationOrderAuthorizeActionViewModel(
    private val preparationOrderXAuthorizeActionProcessInteractor: PreparationOrderXAuthorizeActionProcessInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Only this view model writes the mutable flow; outside code sees it through the read-only
     * state.
     */
    private val _state =
        MutableStateFlow(TakePreparationOrderAuthorizeActionVS())
    val state: StateFlow<TakePreparationOrderAuthorizeActionVS> = _state

    /**
     * The user is read here once, and clean keeps it, so every later submission uses the same user
     * unless authorize is given another one.
     */
    init {
        _state.update {
            it.copy(
                user = UserVM(
                    id = SettingsCore.getUserId(sharedPreferences),
                    firstName = SettingsCore.getUserFirstName(sharedPreferences),
                    lastName = SettingsCore.getUserLastName(sharedPreferences),
                    role = SettingsCore.getUserRole(sharedPreferences)
                )
            )
        }
    }

    /**
     * Each change method defaults to None, so calling it with no argument closes that overlay.
     */
    fun changeModalType(
        modalType: TakePreparationOrderAuthorizeActionVS.ModalType = TakePreparationOrderAuthorizeActionVS.ModalType.None
    ) {
        _state.update { it.copy(modalType = modalType) }
    }

    fun changeSideSheetType(
        sideSheetType: TakePreparationOrderAuthorizeActionVS.SideSheetType = TakePreparationOrderAuthorizeActionVS.SideSheetType.None
    ) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(
        bottomSheetType: TakePreparationOrderAuthorizeActionVS.BottomSheetType = TakePreparationOrderAuthorizeActionVS.BottomSheetType.None
    ) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(
        snackbarType: TakePreparationOrderAuthorizeActionVS.SnackbarType = TakePreparationOrderAuthorizeActionVS.SnackbarType.None
    ) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Resets every field to the view state defaults except the user.
     */
    fun clean() {
        _state.update {
            TakePreparationOrderAuthorizeActionVS(user = it.user)
        }
    }

    /**
     * Replaces the whole action list and sets loading to false.
     */
    fun setParams(
        authorizeActions: List<AuthorizeActionVM>
    ) {
        _state.update {
            it.copy(
                loading = false,
                authorizeActions = authorizeActions
            )
        }
    }

    /**
     * Swaps in the action whose id matches and keeps the list order. If no id matches, the list is
     * unchanged. actionEnabled is true only when no action is Pending. For example, Approved,
     * Rejected and Pending gives false until the third action is decided. An empty list gives
     * true.
     */
    fun changeAuthorizeActionState(
        authorizeAction: AuthorizeActionVM
    ) {
        val tmpAuthorizeActions = state.value.authorizeActions.map {
            if (it.id == authorizeAction.id) {
                return@map authorizeAction
            } else {
                return@map it
            }
        }
        _state.update {
            it.copy(
                authorizeActions = tmpAuthorizeActions,
                actionEnabled = tmpAuthorizeActions.all { it.authorizeActionState != AuthorizeActionStateEnum.Pending }
            )
        }
    }

    fun requestAuthorize() {
        // Cashiers get the Authorize modal instead of a submission. Every other role submits at
        // once as the current user.
        if (state.value.user.role == RoleEnum.Cashier) {
            changeModalType(TakePreparationOrderAuthorizeActionVS.ModalType.Authorize)
        } else {
            authorize()
        }
    }

    /**
     * The ids are grouped by each action's state when the request is built. Pending actions go
     * into neither list, and canceledIds is empty. For example, a Approved, b Rejected and c
     * Approved sends approvedIds [a, c] and rejectedIds [b]. Only the id and names of userResponse
     * are sent, not its role.
     */
    fun authorize(userResponse: UserVM = state.value.user) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // The interactor runs on the IO dispatcher, so the main thread is not blocked
                // while it works.
                withContext(Dispatchers.IO) {
                    preparationOrderXAuthorizeActionProcessInteractor.execute(
                        PreparationOrderXAuthorizeActionProcessInteractor.Params(
                            approvedIds = state.value.authorizeActions.filter { it.authorizeActionState == AuthorizeActionStateEnum.Approved }
                                .map { it.id },
                            rejectedIds = state.value.authorizeActions.filter { it.authorizeActionState == AuthorizeActionStateEnum.Rejected }
                                .map { it.id },
                            canceledIds = listOf(),
                            userResponse = UserEntity(
                                id = userResponse.id,
                                firstName = userResponse.firstName,
                                lastName = userResponse.lastName
                            )
                        )
                    )
                }
                // Authorized is set only after execute returns without throwing.
                _state.update {
                    it.copy(
                        loading = false,
                        step = TakePreparationOrderAuthorizeActionVS.Step.Authorized
                    )
                }
            } catch (e: Exception) {
                // Any exception is printed and loading is cleared. The step and the action list
                // stay as they were.
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Sends only this id in canceledIds, signed by the stored user. On success the action is
     * removed from the local list and the step becomes Changed.
     */
    fun cancel(id: String) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    preparationOrderXAuthorizeActionProcessInteractor.execute(
                        PreparationOrderXAuthorizeActionProcessInteractor.Params(
                            approvedIds = listOf(),
                            rejectedIds = listOf(),
                            canceledIds = listOf(id),
                            userResponse = UserEntity(
                                id = state.value.user.id,
                                firstName = state.value.user.firstName,
                                lastName = state.value.user.lastName
                            )
                        )
                    )
                }
                _state.update {
                    it.copy(
                        loading = false,
                        authorizeActions = it.authorizeActions.filter { it.id != id },
                        step = TakePreparationOrderAuthorizeActionVS.Step.Changed
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }
}
