/*
 * Runs the screen that annuls one product of a preparation order by recording an authorize action
 * against it. On creation it loads the reasons for annulling a product on the IO dispatcher and
 * preselects the first one. The screen then passes in the order and product ids through setParams,
 * sets the reason and comment through the change methods, and calls createAuthorizeAction to
 * persist the request. All UI state lives in one StateFlow of TakePreparationOrderCancelProductVS,
 * and every change goes through update. The role stored in shared preferences decides whether the
 * request is saved as pending or approved, and that choice sets the final step.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.authorize_action.domain.interactor.AuthorizeActionReasonListByTypeAndTargetInteractor
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper.AuthorizeActionReasonVMMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderCancelProductVS

import java.util.Calendar

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class TakePreparationOrderCancelProductViewModel(
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {

    /**
     * Built lazily, so the first mapping in the init load is what creates it.
     */
    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    private val _state: MutableStateFlow<TakePreparationOrderCancelProductVS> =
        MutableStateFlow(
            TakePreparationOrderCancelProductVS()
        )

    /**
     * Read-only view of the state; only this class writes to the backing flow.
     */
    val state: StateFlow<TakePreparationOrderCancelProductVS> = _state

    init {
        // A failure in the reason lookup is only printed. The state then keeps its initial reason
        // list and reason.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val authorizeActionReasons = withContext(Dispatchers.IO) {
                authorizeActionReasonListByTypeAndTargetInteractor.execute(
                    AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                        authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                        authorizeActionType = AuthorizeActionTypeEnum.Annul
                    )
                )
                    .map(authorizeActionReasonVMMapper::map)
            }

            // Only the reason list and the selection change here, so actionEnabled is not
            // recomputed until a change method runs. An empty list falls back to a default
            // AuthorizeActionReasonVM.
            _state.update {
                it.copy(
                    authorizeActionReasons = authorizeActionReasons,
                    authorizeActionReason = authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM(),
                )
            }
        }
    }

    fun changeSideSheetType(
        sideSheetType: TakePreparationOrderCancelProductVS.SideSheetType = TakePreparationOrderCancelProductVS.SideSheetType.None,
    ) {
        // The parameter defaults to None, so calling it with no argument closes the side sheet.
        // The other sheet and snackbar methods below follow the same pattern.
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(
        bottomSheetType: TakePreparationOrderCancelProductVS.BottomSheetType = TakePreparationOrderCancelProductVS.BottomSheetType.None
    ) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(
        snackbarType: TakePreparationOrderCancelProductVS.SnackbarType = TakePreparationOrderCancelProductVS.SnackbarType.None
    ) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Rebuilds the state from defaults but keeps the loaded reasons and reselects the first, so
     * the list does not need to be fetched again. If this runs before the init load finishes, the
     * list is still empty.
     */
    fun clean() {
        _state.update {
            TakePreparationOrderCancelProductVS(
                authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason = it.authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM(),
            )
        }
    }

    /**
     * Only the product's id is kept. It is later sent as idEntity of the authorize action.
     */
    fun setParams(
        idPreparationOrder: String,
        preparationOrderXProduct: PreparationOrderXProductVM
    ) {
        _state.update {
            it.copy(
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXProduct = preparationOrderXProduct.id,
            )
        }
    }

    /**
     * The new reason is validated together with the comment already in state, which validateFields
     * reads through its default argument. For example, a reason with requireComment true and an
     * empty comment gives actionEnabled false.
     */
    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        _state.update {
            it.copy(
                authorizeActionReason = authorizeActionReason,
                actionEnabled = validateFields(
                    authorizeActionReason = authorizeActionReason
                )
            )
        }
    }

    /**
     * The new comment is validated against the reason already selected in state.
     */
    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        _state.update {
            it.copy(
                authorizeActionReasonComment = authorizeActionReasonComment,
                actionEnabled = validateFields(
                    authorizeActionReasonComment = authorizeActionReasonComment
                )
            )
        }
    }

    /**
     * Reads every field from state.value when the request is built. It does not check
     * actionEnabled itself.
     */
    fun createAuthorizeAction() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }

                // Cashier requests are stored as Pending. Every other role, including a missing or
                // unknown one, is stored as Approved.
                val status =
                    if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier) {
                        AuthorizeActionStateEnum.Pending
                    } else {
                        AuthorizeActionStateEnum.Approved
                    }

                withContext(Dispatchers.IO) {
                    // Builds the record with a fresh ObjectId hex id and the trimmed comment. It
                    // sends only the reason's id and the user fields taken from shared
                    // preferences.
                    preparationOrderXAuthorizeActionCreateInteractor.execute(
                        PreparationOrderXAuthorizeActionCreateInteractor.Params(
                            preparationOrderXAuthorizeAction = PreparationOrderXAuthorizeActionEntity(
                                id = ObjectId().toHexString(),
                                idPreparationOrder = state.value.idPreparationOrder,
                                authorizeActionState = status,
                                authorizeActionType = AuthorizeActionTypeEnum.Annul,
                                authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                authorizeActionReason = AuthorizeActionReasonEntity(
                                    id = state.value.authorizeActionReason.id
                                ),
                                idEntity = state.value.idPreparationOrderXProduct,
                                createdAt = Calendar.getInstance().time,
                                updatedAt = Calendar.getInstance().time,
                                userRequest = UserEntity(
                                    id = SettingsCore.getUserId(sharedPreferences),
                                    firstName = SettingsCore.getUserFirstName(sharedPreferences),
                                    lastName = SettingsCore.getUserLastName(sharedPreferences),
                                )
                            )
                        )
                    )
                }

                // Pending leads to the AuthorizeActionCreated step, and Approved leads to
                // ProductCancelled. The step is set only after the interactor returns without
                // throwing.
                _state.update {
                    it.copy(
                        loading = false,
                        step = if (status == AuthorizeActionStateEnum.Pending) {
                            TakePreparationOrderCancelProductVS.Step.AuthorizeActionCreated
                        } else {
                            TakePreparationOrderCancelProductVS.Step.ProductCancelled
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception only loading is cleared, so the step stays where it was and no
                // snackbar type is set.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * The defaults read the current state, so each caller passes only the field it is changing.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment,
    ): Boolean {
        // A blank reason id means no reason has been picked.
        if (authorizeActionReason.id.isBlank()) return false
        // A blank comment, including one made only of spaces, fails only when the reason requires
        // a comment. This matches the trim applied when the request is sent.
        if (authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank()) return false
        return true
    }

}
