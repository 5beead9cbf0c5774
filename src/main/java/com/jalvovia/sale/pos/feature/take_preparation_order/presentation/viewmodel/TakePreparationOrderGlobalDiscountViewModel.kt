/*
 * Collects a discount for a whole preparation order, along with the reason and comment that
 * justify it, and saves it as an authorize action. On creation it loads the company and the
 * discount reasons for the root target at the same time, then fills the state with them. The
 * screen passes in the order id, currency and amount through setParams, and the user edits the
 * reason, comment, discount and percent. createAuthorizeAction then saves the request. All data
 * lives in one immutable view state that every method replaces with a copy through update.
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
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderGlobalDiscountVS
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakePreparationOrderGlobalDiscountViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Built on first use and only used during init, to turn reason entities into the view models
     * the screen lists.
     */
    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    /**
     * The only mutable holder of screen data; the public state below exposes it read-only.
     */
    private val _state: MutableStateFlow<TakePreparationOrderGlobalDiscountVS> = MutableStateFlow(TakePreparationOrderGlobalDiscountVS())
    val state: StateFlow<TakePreparationOrderGlobalDiscountVS> get() = _state

    init {
        // A failure in either load is only printed, so the state keeps its defaults: no reasons
        // and no surcharge values from the company.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            // Both queries start before either is awaited, so they run at the same time on the IO
            // dispatcher.
            val companyDeferred = async {
                withContext(Dispatchers.IO) {
                    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
                }
            }

            val authorizeActionReasonsDeferred = async {
                withContext(Dispatchers.IO) {
                    authorizeActionReasonListByTypeAndTargetInteractor.execute(
                        AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                            authorizeActionTarget = AuthorizeActionTargetEnum.Root,
                            authorizeActionType = AuthorizeActionTypeEnum.Discount
                        )
                    ).map(authorizeActionReasonVMMapper::map)
                }
            }

            // If either awaited query throws, the update below never runs.
            val company = companyDeferred.await()
            val authorizeActionReasons = authorizeActionReasonsDeferred.await()

            // The first reason is preselected so a choice exists. With no reasons, an empty reason
            // view model is used, and validateFields rejects it for its blank id. actionEnabled is
            // not recalculated here.
            _state.update {
                it.copy(
                    authorizeActionReasons = authorizeActionReasons,
                    authorizeActionReason = authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM(),
                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                    consumptionSurchargePercent = company.consumptionSurcharge
                )
            }
        }
    }

    /**
     * GUI Control
     */

    fun changeSideSheetType(sideSheetType: TakePreparationOrderGlobalDiscountVS.SideSheetType = TakePreparationOrderGlobalDiscountVS.SideSheetType.None) {
        // Passing no argument resets the side sheet to None. The bottom sheet and snackbar setters
        // below work the same way.
        _state.update {
            it.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderGlobalDiscountVS.BottomSheetType = TakePreparationOrderGlobalDiscountVS.BottomSheetType.None) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: TakePreparationOrderGlobalDiscountVS.SnackbarType = TakePreparationOrderGlobalDiscountVS.SnackbarType.None) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Use Cases
     */

    fun clean() {
        // Builds a fresh view state that keeps only the loaded reasons and company surcharge data,
        // and selects the first reason again as init does. Every other field, including order id,
        // discount, comment and step, returns to its default.
        _state.update {
            TakePreparationOrderGlobalDiscountVS(
                authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason = it.authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM(),
                applyConsumptionSurcharge = it.applyConsumptionSurcharge,
                consumptionSurchargePercent = it.consumptionSurchargePercent
            )
        }
    }

    /**
     * Does not recalculate actionEnabled, so the button stays as it was until the user edits a
     * field.
     */
    fun setParams(
        idPreparationOrder: String,
        currency: CurrencyEnum,
        percent: Boolean,
        discount: Double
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

    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        // The new reason is passed in explicitly because, inside this lambda, _state.value still
        // holds the old reason. Relying on the default would validate the previous selection.
        _state.update {
            it.copy(
                authorizeActionReason = authorizeActionReason,
                actionEnabled = validateFields(
                    authorizeActionReason = authorizeActionReason
                )
            )
        }
    }

    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        // The comment is passed in for the same reason as the reason above. The stored reason
        // decides whether the comment is required.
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
     * Validation checks only the reason and the comment, so this just re-evaluates the stored
     * values after the discount changes.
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
     * As with changeDiscount, toggling percent cannot change the result of validation.
     */
    fun changePercent(percent: Boolean) {
        _state.update {
            it.copy(
                percent = percent,
                actionEnabled = validateFields()
            )
        }
    }

    /**
     * Loading is set before any work and cleared in both the success and the failure path.
     */
    fun createAuthorizeAction() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                val step: TakePreparationOrderGlobalDiscountVS.Step
                // Cashiers need approval; every other role approves its own discount
                val state =
                    if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier) AuthorizeActionStateEnum.Pending
                    else AuthorizeActionStateEnum.Approved
                // The user id and name from preferences, and the interactor call, run off the main
                // thread. The order, reason, comment and discount fields are read from
                // _state.value at this moment.
                withContext(Dispatchers.IO) {
                    val idUser = SettingsCore.getUserId(sharedPreferences)
                    val firstName = SettingsCore.getUserFirstName(sharedPreferences)
                    val lastName = SettingsCore.getUserLastName(sharedPreferences)
                    // Each call creates a new hex ObjectId, so calling twice saves two separate
                    // records. Only the reason id is sent, not the whole reason. The comment is
                    // trimmed, so "  late  " is stored as "late".
                    preparationOrderXAuthorizeActionCreateInteractor.execute(
                        PreparationOrderXAuthorizeActionCreateInteractor.Params(
                            preparationOrderXAuthorizeAction = PreparationOrderXAuthorizeActionEntity(
                                id = ObjectId().toHexString(),
                                idPreparationOrder = _state.value.idPreparationOrder,
                                authorizeActionState = state,
                                authorizeActionType = AuthorizeActionTypeEnum.Discount,
                                authorizeActionTarget = AuthorizeActionTargetEnum.Root,
                                authorizeActionReasonComment = _state.value.authorizeActionReasonComment.trim(),
                                authorizeActionReason = AuthorizeActionReasonEntity(
                                    id = _state.value.authorizeActionReason.id
                                ),
                                null,
                                discount = _state.value.discount,
                                percent = _state.value.percent,
                                false,
                                createdAt = Calendar.getInstance().time,
                                updatedAt = Calendar.getInstance().time,
                                userRequest = UserEntity(
                                    id = idUser,
                                    firstName = firstName,
                                    lastName = lastName
                                )
                            )
                        )
                    )
                }
                // For example, a Cashier gets Pending, so the step becomes AuthorizeActionCreated.
                // Any other role gets Approved and moves on to GlobalDiscount.
                step =
                    if (state == AuthorizeActionStateEnum.Pending) TakePreparationOrderGlobalDiscountVS.Step.AuthorizeActionCreated
                    else TakePreparationOrderGlobalDiscountVS.Step.GlobalDiscount
                _state.update { it.copy(loading = false, step = step) }
            } catch (e: Exception) {
                // On failure only loading is cleared. The step stays where it was, so the screen
                // does not move on.
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Defaults read _state.value, so callers inside update must pass in any value they are
     * changing. Examples: a reason with a blank id is always false. A reason with requireComment
     * and the comment "  " is false. The same reason with "ok" is true.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = _state.value.authorizeActionReason,
        authorizeActionReasonComment: String = _state.value.authorizeActionReasonComment
    ) : Boolean {
        return when {
            authorizeActionReason.id.isBlank() -> false
            authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank() -> false
            else -> true
        }
    }
}
