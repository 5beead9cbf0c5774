/*
 * Keeps the view state for annulling a preparation order: it loads the annul reasons, tracks the
 * chosen reason and its comment, decides whether the annul action is enabled and records who
 * requested and who approved it. All changes go through one MutableStateFlow, and each change is a
 * copy, so collectors of the read-only state always see whole snapshots. Approval starts in
 * requestAuthorize, which either opens the Authorize modal or calls authorized at once. The modal,
 * side sheet, bottom sheet and snackbar setters each replace only their own field.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.authorize_action.domain.interactor.AuthorizeActionReasonListByTypeAndTargetInteractor
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper.AuthorizeActionReasonVMMapper
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderAnnulVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PreparationOrderAnnulViewModel(
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Built on first use, which is the mapping step of the reason load in init.
     */
    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    private val _state = MutableStateFlow(PreparationOrderAnnulVS())

    init {
        // Load the annul reasons and preselect the first one, with the current user as requester
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            // The interactor call and the mapping both run on the IO dispatcher; the update below
            // runs back on the viewModelScope dispatcher.
            val authorizeActionReasons = withContext(Dispatchers.IO) {
                authorizeActionReasonListByTypeAndTargetInteractor.execute(
                    AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                        AuthorizeActionTargetEnum.Root,
                        AuthorizeActionTypeEnum.Annul
                    )
                ).map { authorizeActionReasonVMMapper.map(it) }
            }

            _state.update {
                // actionEnabled is not recomputed here, so it keeps its earlier value until the
                // reason or comment is changed.
                it.copy(
                    authorizeActionReasons = authorizeActionReasons,
                    authorizeActionReason =
                        authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM(),
                    userRequest = UserVM(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences),
                    )
                )
            }
        }
    }

    val state: StateFlow<PreparationOrderAnnulVS>
        get() = _state

    fun changeModalType(modalType: PreparationOrderAnnulVS.ModalType) {
        _state.update {
            it.copy(modalType = modalType)
        }
    }

    fun changeSideSheetType(sideSheetType: PreparationOrderAnnulVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: PreparationOrderAnnulVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: PreparationOrderAnnulVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    /**
     * Resets every field to the view state's defaults, including approver, comment and
     * authorization, but keeps the requester and the loaded reasons and selects the first one
     * again, so the reason list is not fetched twice.
     */
    fun clean() {
        _state.update {
            PreparationOrderAnnulVS(
                userRequest = it.userRequest,
                authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason =
                it.authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM()
            )
        }
    }

    /**
     * The new reason is passed to validateFields explicitly because its defaults read state.value,
     * which still holds the old reason until this update is applied; the stored comment is used as
     * is.
     */
    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        _state.update {
            it.copy(
                actionEnabled = validateFields(authorizeActionReason = authorizeActionReason),
                authorizeActionReason = authorizeActionReason,
            )
        }
    }

    /**
     * As with the reason, the new comment is passed explicitly, and the current reason comes from
     * the default.
     */
    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        _state.update {
            it.copy(
                actionEnabled =
                    validateFields(
                        authorizeActionReasonComment = authorizeActionReasonComment
                    ),
                authorizeActionReasonComment = authorizeActionReasonComment
            )
        }
    }

    /**
     * The default is read from the state at call time, so calling this with no argument records
     * the requester as their own approver.
     */
    fun authorized(
        userResponse: UserVM = state.value.userRequest
    ) {
        _state.update { it.copy(userResponse = userResponse, authorized = true) }
    }

    fun requestAuthorize() {
        // Only the Cashier role needs another user's approval through the modal; any other role is
        // approved at once with itself as approver.
        if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier)
            _state.update { it.copy(modalType = PreparationOrderAnnulVS.ModalType.Authorize) }
        else authorized()
    }

    /**
     * A blank reason id always fails. With id "R1" and requireComment true, a comment of "  "
     * fails and "x" passes; with requireComment false, any comment passes.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment
    ): Boolean = authorizeActionReason.id.isNotBlank() &&
            (!authorizeActionReason.requireComment || authorizeActionReasonComment.isNotBlank())
}
