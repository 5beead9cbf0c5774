/*
 * Holds the state of a screen that requests a discount on a whole preparation order. On creation
 * it loads the discount reasons for the root target and preselects the first one. The screen then
 * feeds in the order values through setParams and user edits through the change methods, and each
 * call copies them into a single StateFlow snapshot. addDiscount reads that snapshot, adds the
 * signed-in user from shared preferences, submits an authorize-action record on the IO dispatcher
 * and flags success through changed. The order id comes only from setParams, so setParams has to
 * run before addDiscount.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.authorize_action.domain.interactor.AuthorizeActionReasonListByTypeAndTargetInteractor
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper.AuthorizeActionReasonVMMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderGlobalDiscountVS
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PreparationOrderGlobalDiscountViewModel(
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * The mapper is created only on first use, which is inside the IO block of init.
     */
    private val authorizeActionReasonVMMapper by lazy {
        AuthorizeActionReasonVMMapper()
    }

    /**
     * Every mutator goes through update, so each change is an atomic copy of the previous snapshot
     * rather than an edit in place.
     */
    private val _state = MutableStateFlow(
        PreparationOrderGlobalDiscountVS()
    )
    val state: StateFlow<PreparationOrderGlobalDiscountVS> = _state

    init {
        // If loading fails, the exception is only printed, and the state keeps its default reason
        // list and selection.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val authorizeActionReasons = withContext(Dispatchers.IO) {
                authorizeActionReasonListByTypeAndTargetInteractor.execute(
                    AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                        authorizeActionTarget = AuthorizeActionTargetEnum.Root,
                        authorizeActionType = AuthorizeActionTypeEnum.Discount
                    )
                ).map { authorizeActionReasonVMMapper.map(it) }
            }
            // actionEnabled is not recomputed here, so preselecting the first reason does not
            // enable the action until a change method runs validation. An empty list selects a
            // default AuthorizeActionReasonVM.
            _state.update {
                it.copy(
                    authorizeActionReasons = authorizeActionReasons,
                    authorizeActionReason = authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM()
                )
            }
        }
    }

    fun changeSideSheetType(sideSheetType: PreparationOrderGlobalDiscountVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: PreparationOrderGlobalDiscountVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: PreparationOrderGlobalDiscountVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Builds a fresh snapshot that keeps only the loaded reasons and reselects the first one.
     * Discount, comment, order id, loading, changed and the sheet and snackbar types all return to
     * their defaults, which avoids reloading reasons when the screen is reused.
     */
    fun clean() {
        _state.update { preparationOrderGlobalDiscountVS ->
            PreparationOrderGlobalDiscountVS(
                authorizeActionReasons = preparationOrderGlobalDiscountVS.authorizeActionReasons,
                authorizeActionReason = preparationOrderGlobalDiscountVS.authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM()
            )
        }
    }

    /**
     * Only copies the incoming order values and does not recompute actionEnabled, so the enabled
     * flag stays as it was until a change method runs.
     */
    fun setParams(
        idPreparationOrder: String,
        percent: Boolean,
        discount: Double,
        currency: CurrencyEnum
    ) {
        _state.update {
            it.copy(
                discount = discount,
                percent = percent,
                currency = currency,
                idPreparationOrder = idPreparationOrder
            )
        }
    }

    /**
     * The new reason is passed explicitly because the defaults of validateFields read
     * _state.value, which still holds the old reason while this update runs.
     */
    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        _state.update {
            it.copy(
                actionEnabled = validateFields(
                    authorizeActionReason = authorizeActionReason
                ),
                authorizeActionReason = authorizeActionReason
            )
        }
    }

    /**
     * Passes the new comment explicitly for the same reason, while the reason itself comes from
     * the current snapshot.
     */
    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        _state.update {
            it.copy(
                actionEnabled = validateFields(authorizeActionReasonComment = authorizeActionReasonComment),
                authorizeActionReasonComment = authorizeActionReasonComment
            )
        }
    }

    /**
     * Discount and percent are not inputs to validateFields, so the recomputed flag depends only
     * on the reason and comment already in state.
     */
    fun changeDiscount(discount: Double) {
        _state.update {
            it.copy(
                discount = discount,
                actionEnabled = validateFields()
            )
        }
    }

    /**
     * Like changeDiscount, this only refreshes actionEnabled from the stored reason and comment.
     */
    fun changePercent(percent: Boolean) {
        _state.update {
            it.copy(
                percent = percent,
                actionEnabled = validateFields()
            )
        }
    }

    fun addDiscount() {
        viewModelScope.launch {
            try {
                // loading is set before the IO work and cleared on both the success path and the
                // failure path.
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // The requesting user is read from preferences at submit time, so it reflects
                    // whoever is signed in when the request is sent.
                    val user = UserEntity(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences)
                    )
                    // Each field reads state.value as it is evaluated on the IO thread, so the
                    // values are not captured when addDiscount is called. The comment is trimmed,
                    // and only the reason id is sent, wrapped in a bare
                    // AuthorizeActionReasonEntity.
                    preparationOrderXAuthorizeActionCreateInteractor.execute(
                        PreparationOrderXAuthorizeActionCreateInteractor.Params(
                            PreparationOrderXAuthorizeActionEntity(
                                id = ObjectId().toHexString(),
                                idPreparationOrder = state.value.idPreparationOrder,
                                // Cashiers need approval; other roles are approved directly
                                authorizeActionState = if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier) AuthorizeActionStateEnum.Pending else AuthorizeActionStateEnum.Approved,
                                authorizeActionType = AuthorizeActionTypeEnum.Discount,
                                authorizeActionTarget = AuthorizeActionTargetEnum.Root,
                                authorizeActionReason = AuthorizeActionReasonEntity(
                                    id = state.value.authorizeActionReason.id
                                ),
                                authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                discount = state.value.discount,
                                percent = state.value.percent,
                                createdAt = Calendar.getInstance().time,
                                updatedAt = Calendar.getInstance().time,
                                userRequest = user
                            )
                        )
                    )
                }
                // changed is set only after the interactor returns without throwing.
                _state.update { it.copy(loading = false, changed = true) }
            } catch (e: Exception) {
                // A failure is printed and clears loading, but it sets no snackbar type and leaves
                // changed untouched.
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * A blank reason id fails regardless of the comment. A reason with requireComment set and a
     * comment of "  " fails, while the same reason with "ok" passes. A reason that does not
     * require a comment passes even with an empty comment.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = _state.value.authorizeActionReason,
        authorizeActionReasonComment: String = _state.value.authorizeActionReasonComment
    ): Boolean {
        return when {
            authorizeActionReason.id.isBlank() -> false
            authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank() -> false
            else -> true
        }
    }
}
