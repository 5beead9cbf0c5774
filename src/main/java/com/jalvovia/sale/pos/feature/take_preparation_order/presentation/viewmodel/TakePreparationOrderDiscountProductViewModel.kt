/*
 * Drives the screen for discounting one product line of a preparation order, where every discount
 * is recorded as an authorize action with a reason. On creation it loads the company's consumption
 * surcharge settings and the product discount reasons in parallel and picks the first reason as
 * the default. setParams then copies the product line's prices, taxes and ids into the single
 * state flow, and the change methods edit fields while recomputing actionEnabled.
 * createAuthorizeAction reads that state, builds and saves the authorize action on the IO
 * dispatcher, and moves the step forward, so setParams should run before it.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
import androidx.annotation.UiThread
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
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
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderDiscountProductVS
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakePreparationOrderDiscountProductViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Built on first use, which happens inside the IO coroutine started by init.
     */
    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    /**
     * All screen data lives in this one immutable view state, replaced through update; the UI only
     * sees the read-only view below.
     */
    private val _state = MutableStateFlow(TakePreparationOrderDiscountProductVS())
    val state: StateFlow<TakePreparationOrderDiscountProductVS> get() = _state

    init {
        // Both loads run concurrently on the IO dispatcher; coroutineScope makes a failure in one
        // cancel the other and rethrow into the catch below.
        viewModelScope.launch {
            try {
                coroutineScope {
                    val companyAsync = async {
                        withContext(Dispatchers.IO) {
                            companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
                        }
                    }

                    val authorizeActionReasonsAsync = async {
                        withContext(Dispatchers.IO) {
                            authorizeActionReasonListByTypeAndTargetInteractor.execute(
                                AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                                    AuthorizeActionTargetEnum.Product,
                                    AuthorizeActionTypeEnum.Discount
                                )
                            ).map { authorizeActionReasonVMMapper.map(it) }
                        }
                    }

                    // Both results are awaited before touching state, so reasons and surcharge
                    // settings are published together in one update.
                    val company = companyAsync.await()
                    val authorizeActionReasons = authorizeActionReasonsAsync.await()

                    _state.update {
                        // An empty reason list falls back to a fresh AuthorizeActionReasonVM
                        // instead of failing.
                        val authorizeActionReason = authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM()

                        it.copy(
                            authorizeActionReasons = authorizeActionReasons,
                            authorizeActionReason = authorizeActionReason,
                            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                            consumptionSurchargePercent = company.consumptionSurcharge
                        )
                    }
                }
            } catch (ex: Exception) {
                // On any load failure the state keeps its defaults, so no reasons or surcharge
                // settings are shown.
                ex.printStackTrace()
            }
        }
    }

    /**
     * Calling this with no argument falls back to None, which is how the side sheet is closed; the
     * bottom sheet and snackbar setters below work the same way.
     */
    @UiThread
    @Suppress("SameParameterValue")
    fun changeSideSheetType(sideSheetType: TakePreparationOrderDiscountProductVS.SideSheetType = TakePreparationOrderDiscountProductVS.SideSheetType.None) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    @UiThread
    @Suppress("SameParameterValue")
    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderDiscountProductVS.BottomSheetType = TakePreparationOrderDiscountProductVS.BottomSheetType.None) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    @UiThread
    @Suppress("SameParameterValue")
    fun changeSnackbarType(snackbarType: TakePreparationOrderDiscountProductVS.SnackbarType = TakePreparationOrderDiscountProductVS.SnackbarType.None) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    @UiThread
    fun clean() {
        // Resets the screen to a fresh view state but keeps what init loaded, reselecting the
        // first reason, so product params, comment, discounts, step and loading return to their
        // view state defaults.
        _state.update {
            val authorizeActionReason = it.authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM()

            TakePreparationOrderDiscountProductVS(
                authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason = authorizeActionReason,
                applyConsumptionSurcharge = it.applyConsumptionSurcharge,
                consumptionSurchargePercent = it.consumptionSurchargePercent
            )
        }
    }

    @UiThread
    fun setParams(idPreparationOrder: String, preparationOrderXProduct: PreparationOrderXProductVM) {
        // Copies the product line's pricing and tax data so createAuthorizeAction can convert an
        // amount discount later; the preparation order id comes from the caller while the line id
        // comes from the product.
        _state.update {
            it.copy(
                salePrice = preparationOrderXProduct.salePrice,
                saleDiscount = preparationOrderXProduct.saleDiscount,
                rawDiscount = preparationOrderXProduct.rawDiscount,
                taxOperationType = preparationOrderXProduct.taxOperationType,
                taxes = preparationOrderXProduct.taxes,
                percent = preparationOrderXProduct.percent,
                currency = preparationOrderXProduct.currency,
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXProduct = preparationOrderXProduct.id
            )
        }
    }

    @UiThread
    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        // The new reason is validated directly with the current comment, since the state has not
        // been updated yet when validateFields runs.
        _state.update {
            it.copy(
                actionEnabled = validateFields(authorizeActionReason = authorizeActionReason),
                authorizeActionReason = authorizeActionReason
            )
        }
    }

    @UiThread
    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        // Validates the new comment against the currently selected reason, for example when the
        // reason requires a comment and the text becomes blank.
        _state.update {
            it.copy(
                actionEnabled = validateFields(authorizeActionReasonComment = authorizeActionReasonComment),
                authorizeActionReasonComment = authorizeActionReasonComment
            )
        }
    }

    @UiThread
    fun changeRawDiscount(rawDiscount: Double) {
        _state.update {
            // validateFields only looks at the reason and the comment, so changing the discount
            // value keeps actionEnabled as it was.
            it.copy(rawDiscount = rawDiscount, actionEnabled = validateFields())
        }
    }

    @UiThread
    fun changeSaleDiscount(saleDiscount: Double) {
        _state.update {
            it.copy(saleDiscount = saleDiscount, actionEnabled = validateFields())
        }
    }

    @UiThread
    fun changePercent(percent: Boolean) {
        _state.update {
            it.copy(percent = percent, actionEnabled = validateFields())
        }
    }

    @UiThread
    fun createAuthorizeAction() {
        // Sets loading, saves the authorize action off the main thread, then either advances the
        // step or just clears loading on failure.
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }

                // Cashiers create a Pending action that needs approval; every other role creates
                // it already Approved.
                val authorizeActionState = if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier) {
                    AuthorizeActionStateEnum.Pending
                } else {
                    AuthorizeActionStateEnum.Approved
                }

                withContext(Dispatchers.IO) {
                    // One snapshot of the state is used for every field, so edits made while the
                    // save runs are not mixed in.
                    val state = state.value
                    val userId = SettingsCore.getUserId(sharedPreferences)
                    val firstName = SettingsCore.getUserFirstName(sharedPreferences)
                    val lastName = SettingsCore.getUserLastName(sharedPreferences)

                    val user = UserEntity(userId, firstName, lastName)

                    // A new hex ObjectId serves as the id of each created action, so repeated
                    // calls create separate records.
                    val authorizeAction = PreparationOrderXAuthorizeActionEntity(
                        ObjectId().toHexString(),
                        state.idPreparationOrder,
                        authorizeActionState,
                        AuthorizeActionTypeEnum.Discount,
                        AuthorizeActionTargetEnum.Product,
                        state.authorizeActionReasonComment.trim(),
                        AuthorizeActionReasonEntity(state.authorizeActionReason.id),
                        state.idPreparationOrderXProduct,
                        if (state.percent) {
                            // In percent mode the raw discount is stored unchanged.
                            state.rawDiscount
                        } else {
                            // In amount mode the sale discount is passed through
                            // TaxUtil.removeTaxes with the line's tax operation type and taxes
                            // plus the company's consumption surcharge flag and percent before it
                            // is stored.
                            TaxUtil.removeTaxes(
                                state.saleDiscount,
                                state.taxOperationType,
                                state.taxes,
                                state.applyConsumptionSurcharge,
                                state.consumptionSurchargePercent
                            )
                        },
                        state.percent,
                        false,
                        Calendar.getInstance().time,
                        Calendar.getInstance().time,
                        user
                    )

                    preparationOrderXAuthorizeActionCreateInteractor.execute(
                        PreparationOrderXAuthorizeActionCreateInteractor.Params(authorizeAction)
                    )
                }

                // A Pending action moves the screen to AuthorizeActionCreated to wait for
                // approval; an Approved one goes straight to ProductDiscount.
                _state.update {
                    it.copy(
                        loading = false,
                        step = if (authorizeActionState == AuthorizeActionStateEnum.Pending) {
                            TakePreparationOrderDiscountProductVS.Step.AuthorizeActionCreated
                        } else {
                            TakePreparationOrderDiscountProductVS.Step.ProductDiscount
                        }
                    )
                }
            } catch (ex: Exception) {
                // The step stays unchanged and no snackbar is set, so a failed save only ends the
                // loading indicator.
                ex.printStackTrace()

                _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    /**
     * Defaults read the current state, so callers pass only the value they are changing; these
     * defaults are read inside update lambdas, which may run more than once.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment
    ): Boolean {
        // A blank reason id always disables the action. If the reason requires a comment, a
        // comment of only spaces is blank and disables it while "ok" enables it. A reason that
        // needs no comment enables it whatever the comment is.
        return if (authorizeActionReason.id.isBlank()) {
            false
        } else if (authorizeActionReason.requireComment) {
            (authorizeActionReasonComment.isNotBlank())
        } else {
            true
        }
    }
}
