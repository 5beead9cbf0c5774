/*
 * Keeps the state of the pending authorize actions screen for a preparation order in one
 * StateFlow, starting with the signed-in user read from SharedPreferences. The UI passes in the
 * action list with setParams and then swaps single actions by id. It finishes with either a batch
 * authorize or a single cancel. Both of these set loading, run the process interactor on the IO
 * dispatcher and clear loading again, and they change the list or raise a flag only when the
 * interactor call does not throw. The modal, side sheet, bottom sheet and snackbar types are
 * separate fields set directly, and clean resets all fields except the user.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionProcessInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderPendingAuthorizeActionVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreparationOrderPendingAuthorizeActionViewModel(
    private val sharedPreferences: SharedPreferences,
    private val preparationOrderXAuthorizeActionProcessInteractor: PreparationOrderXAuthorizeActionProcessInteractor,
) : CoreViewModel() {
    /**
     * Only this class writes the mutable flow; the state getter exposes it read-only, so every
     * change goes through update.
     */
    private val _state = MutableStateFlow(PreparationOrderPendingAuthorizeActionVS())
    val state: StateFlow<PreparationOrderPendingAuthorizeActionVS>
        get() = _state

    fun changeModalType(modalType: PreparationOrderPendingAuthorizeActionVS.ModalType) {
        _state.update { it.copy(modalType = modalType) }
    }

    fun changeSideSheetType(sideSheetType: PreparationOrderPendingAuthorizeActionVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: PreparationOrderPendingAuthorizeActionVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: PreparationOrderPendingAuthorizeActionVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * The user is filled in only by init, so clean carries it over; a full reset would leave the
     * default user with nothing to reload it.
     */
    fun clean() {
        _state.update {
            PreparationOrderPendingAuthorizeActionVS().copy(
                user = it.user,
            )
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the _state declaration.
     */
    init {
        _state.update {
            it.copy(
                user = UserVM(
                    id = SettingsCore.getUserId(sharedPreferences),
                    firstName = SettingsCore.getUserFirstName(sharedPreferences),
                    lastName = SettingsCore.getUserLastName(sharedPreferences),
                    role = SettingsCore.getUserRole(sharedPreferences),
                ),
            )
        }
    }

    /**
     * Loading is cleared here as well, so the screen leaves any earlier loading state once the
     * list arrives.
     */
    fun setParams(authorizeActions: List<AuthorizeActionVM>) {
        _state.update { it.copy(loading = false, authorizeActions = authorizeActions) }
    }

    /**
     * Replaces by id and keeps the position: for [A, B, C] and an updated B the result is [A, B',
     * C]. indexOfFirst gives -1 for an unknown id, and the guard then returns without touching
     * state.
     */
    fun changeAuthorizeActionState(authorizeAction: AuthorizeActionVM) {
        val authorizeActions = state.value.authorizeActions.toMutableList()
        val index = authorizeActions.indexOfFirst { it.id == authorizeAction.id }
        if (index.isLtZero()) return
        authorizeActions[index] = authorizeAction
        _state.update {
            it.copy(authorizeActions = authorizeActions)
        }
    }

    // A cashier needs the authorize modal; any other role authorizes as the current user.
    fun requestAuthorize() {
        if(state.value.user.role == RoleEnum.Cashier) {
            _state.update {
                it.copy(modalType = PreparationOrderPendingAuthorizeActionVS.ModalType.Authorize)
            }
        }else {
            authorize()
        }
    }

    /**
     * The default is evaluated at each call, so a call without arguments uses the stored user,
     * while a caller can pass a different user as the responder.
     */
    fun authorize(userResponse: UserVM = state.value.user) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }
                // The approved and rejected id lists are built from the state at the moment this
                // block runs. Actions in any other state go in neither list, so ids 1, 2, 3 marked
                // Approved, Rejected, Approved send approvedIds [1, 3] and rejectedIds [2].
                withContext(Dispatchers.IO) {
                    val params = PreparationOrderXAuthorizeActionProcessInteractor.Params(
                        approvedIds = state.value.authorizeActions.filter {
                            it.authorizeActionState == AuthorizeActionStateEnum.Approved
                        }.map { it.id },
                        rejectedIds = state.value.authorizeActions.filter {
                            it.authorizeActionState == AuthorizeActionStateEnum.Rejected
                        }.map { it.id },
                        canceledIds = emptyList(),
                        userResponse = UserEntity(
                            id = userResponse.id,
                            firstName = userResponse.firstName,
                            lastName = userResponse.lastName,
                        ),
                    )

                    preparationOrderXAuthorizeActionProcessInteractor.execute(params)
                }

                // changed is set only when execute returns normally, so observers can treat it as
                // a completed authorization.
                _state.update {
                    it.copy(loading = false, changed = true)
                }
            } catch (e: Exception) {
                // On failure only loading is cleared, and the actions keep their chosen states, so
                // calling authorize again resubmits the same selection.
                e.printStackTrace()
                _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    /**
     * Sends just this one id as canceled and always answers as the stored user, unlike authorize,
     * which accepts a responder.
     */
    fun cancel(id: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }
                withContext(Dispatchers.IO) {
                    val params = PreparationOrderXAuthorizeActionProcessInteractor.Params(
                        approvedIds = emptyList(),
                        rejectedIds = emptyList(),
                        canceledIds = listOf(id),
                        userResponse = UserEntity(
                            id = state.value.user.id,
                            firstName = state.value.user.firstName,
                            lastName = state.value.user.lastName,
                        ),
                    )

                    preparationOrderXAuthorizeActionProcessInteractor.execute(params)
                }

                // Stops loading, drops the cancelled action and raises the cancel flag (fifth state field).
                _state.update {
                    // The cancelled action is removed only after the interactor succeeds, so after
                    // a failure it stays in the list.
                    it.copy(
                        false,
                        it.authorizeActions.filter {authoriseAction ->
                            authoriseAction.id != id
                        },
                        it.user,
                        it.authorized,
                        true,
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }
}
