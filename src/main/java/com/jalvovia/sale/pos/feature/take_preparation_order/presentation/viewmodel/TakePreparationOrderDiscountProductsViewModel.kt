/*
 * Drives a screen that asks for a discount on chosen products of a preparation order, keeping
 * every form value in one immutable view state exposed as a StateFlow. On creation it loads the
 * company surcharge settings and the product discount reasons in parallel and seeds the state with
 * them. The caller must pass the order id, currency and product list through setParams before
 * products can be toggled, and each edit to the reason, comment or selection recomputes whether
 * the action button is enabled. createAuthorizeAction then writes one authorization record per
 * selected product, pending or approved by the user's role, and moves the state to a result step.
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
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderDiscountProductsVS
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakePreparationOrderDiscountProductsViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {

    /**
     * Built on first use, which happens inside the init block when the loaded reason entities are
     * turned into view models.
     */
    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    /**
     * Every change replaces the whole state through update and copy, so the screen only ever sees
     * complete snapshots.
     */
    private val _state = MutableStateFlow(TakePreparationOrderDiscountProductsVS())
    val state: StateFlow<TakePreparationOrderDiscountProductsVS>
        get() = _state

    init {
        // The handler only prints the error. If either load fails, the state keeps its defaults:
        // an empty reason list, a default reason and the default surcharge values.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            // Both loads start at once on the IO dispatcher and are awaited only afterwards, so
            // the screen waits for the slower of the two rather than their sum.
            val companyDeferred = async {
                withContext(Dispatchers.IO) { companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params()) }
            }
            val authorizeActionReasonsDeferred = async {
                withContext(Dispatchers.IO) {
                    // Only reasons for target Product and type Discount are asked for, the same
                    // pair that createAuthorizeAction writes into each record.
                    authorizeActionReasonListByTypeAndTargetInteractor.execute(
                        AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                            AuthorizeActionTargetEnum.Product,
                            AuthorizeActionTypeEnum.Discount
                        )
                    ).map(authorizeActionReasonVMMapper::map)
                }
            }

            val company = companyDeferred.await()
            val authorizeActionReasons = authorizeActionReasonsDeferred.await()
            // The first loaded reason is preselected. With no reasons, a default
            // AuthorizeActionReasonVM takes its place.
            _state.update {
                it.copy(
                    authorizeActionReasons = authorizeActionReasons,
                    authorizeActionReason = authorizeActionReasons.firstOrNull()
                        ?: AuthorizeActionReasonVM(),
                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                    consumptionSurchargePercent = company.consumptionSurcharge
                )
            }
        }
    }

    /**
     * Calling any of these three setters with no argument resets that overlay to None, which is
     * how a sheet or snackbar is closed.
     */
    fun changeSideSheetType(sideSheetType: TakePreparationOrderDiscountProductsVS.SideSheetType = TakePreparationOrderDiscountProductsVS.SideSheetType.None) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderDiscountProductsVS.BottomSheetType = TakePreparationOrderDiscountProductsVS.BottomSheetType.None) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: TakePreparationOrderDiscountProductsVS.SnackbarType = TakePreparationOrderDiscountProductsVS.SnackbarType.None) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    // Resets the form but keeps the loaded reasons and the company surcharge settings
    fun clean() {
        // A fresh state is built, so the order id, currency, products, discounts, comment, step
        // and actionEnabled all go back to their defaults; setParams has to run again before the
        // form is reused.
        _state.update {
            TakePreparationOrderDiscountProductsVS(
                authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason = it.authorizeActionReasons.firstOrNull()
                    ?: AuthorizeActionReasonVM(),
                applyConsumptionSurcharge = it.applyConsumptionSurcharge,
                consumptionSurchargePercent = it.consumptionSurchargePercent
            )
        }
    }

    fun setParams(
        idPreparationOrder: String,
        currency: CurrencyEnum,
        preparationOrderXProducts: List<PreparationOrderXProductVM>
    ) {
        // actionEnabled is not recomputed here, so it keeps its current value until the next
        // reason, comment or selection change.
        _state.update {
            it.copy(
                currency = currency,
                idPreparationOrder = idPreparationOrder,
                preparationOrderXProducts = preparationOrderXProducts
            )
        }
    }

    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        // The new reason is passed to validateFields explicitly because the state still holds the
        // old one; the comment and products come from the current state.
        _state.update {
            it.copy(
                actionEnabled = validateFields(authorizeActionReason = authorizeActionReason),
                authorizeActionReason = authorizeActionReason
            )
        }
    }

    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        _state.update {
            it.copy(
                actionEnabled = validateFields(authorizeActionReasonComment = authorizeActionReasonComment),
                authorizeActionReasonComment = authorizeActionReasonComment
            )
        }
    }

    fun changeSelected(preparationOrderXProduct: PreparationOrderXProductVM) {
        // The toggled list is built from the current state before update runs. Every item whose id
        // matches flips its flag; with no match the list is unchanged.
        val preparationOrderXProducts = state.value.preparationOrderXProducts.map {
            if (it.id == preparationOrderXProduct.id)
                it.copy(selected = !it.selected)
            else
                it
        }
        _state.update {
            it.copy(
                actionEnabled = validateFields(preparationOrderXProducts = preparationOrderXProducts),
                preparationOrderXProducts = preparationOrderXProducts
            )
        }
    }

    fun changeRawDiscount(rawDiscount: Double) {
        // The check in validateFields ignores discount values and the percent flag, so these three
        // setters only refresh enablement from the reason, comment and selection.
        _state.update { it.copy(rawDiscount = rawDiscount, actionEnabled = validateFields()) }
    }

    fun changeSaleDiscount(saleDiscount: Double) {
        _state.update { it.copy(saleDiscount = saleDiscount, actionEnabled = validateFields()) }
    }

    fun changePercent(percent: Boolean) {
        _state.update { it.copy(percent = percent, actionEnabled = validateFields()) }
    }

    fun createAuthorizeAction() {
        viewModelScope.launch {
            try {
                // The loading flag stays set until the records are written or an error is caught.
                _state.update { it.copy(loading = true) }
                // Requests made by a cashier stay pending until they are approved
                val authorizeActionState = if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier) {
                    AuthorizeActionStateEnum.Pending
                } else {
                    AuthorizeActionStateEnum.Approved
                }
                // The requesting user is read from preferences once and shared by every record in
                // this batch.
                withContext(Dispatchers.IO) {
                    val userEntity = UserEntity(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences),
                    )
                    // One interactor call per selected product, made one after another. If a call
                    // throws, the rest are skipped and calls that already finished are not undone
                    // here.
                    state.value.preparationOrderXProducts.filter { it.selected }.forEach { item ->
                        preparationOrderXAuthorizeActionCreateInteractor.execute(
                            PreparationOrderXAuthorizeActionCreateInteractor.Params(
                                PreparationOrderXAuthorizeActionEntity(
                                    id = ObjectId().toHexString(),
                                    idPreparationOrder = state.value.idPreparationOrder,
                                    authorizeActionState = authorizeActionState,
                                    authorizeActionType = AuthorizeActionTypeEnum.Discount,
                                    authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                    authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                    authorizeActionReason = AuthorizeActionReasonEntity(
                                        id = state.value.authorizeActionReason.id
                                    ),
                                    idEntity = item.id,
                                    discount = if (state.value.percent) {
                                        // In percent mode the entered raw value is stored
                                        // unchanged for every product.
                                        state.value.rawDiscount
                                    } else {
                                        // In amount mode the entered sale discount goes through
                                        // TaxUtil.removeTaxes with each product's own tax
                                        // operation type and taxes plus the company surcharge
                                        // settings, so the stored amount can differ from product
                                        // to product even though one value was entered.
                                        TaxUtil.removeTaxes(
                                            origin = state.value.saleDiscount,
                                            taxOperationType = item.taxOperationType,
                                            taxes = item.taxes,
                                            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                                            consumptionSurchargePercent = state.value.consumptionSurchargePercent
                                        )
                                    },
                                    percent = state.value.percent,
                                    createdAt = Calendar.getInstance().time,
                                    updatedAt = Calendar.getInstance().time,
                                    userRequest = userEntity
                                )
                            )
                        )
                    }
                }
                // A pending request leads to the AuthorizeActionCreated step; an approved one
                // leads to the ProductsDiscount step.
                _state.update {
                    it.copy(
                        loading = false,
                        step = if (authorizeActionState == AuthorizeActionStateEnum.Pending)
                            TakePreparationOrderDiscountProductsVS.Step.AuthorizeActionCreated
                        else
                            TakePreparationOrderDiscountProductsVS.Step.ProductsDiscount
                    )
                }
            } catch (exception: Exception) {
                // On failure only loading is cleared, so the step stays where it was and the form
                // can be submitted again.
                exception.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Each argument defaults to the current state, so a caller overrides only the value it is
     * about to change. The result is true only when a reason with a non-blank id is chosen, a
     * comment is present if that reason needs one, and at least one product is selected.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment,
        preparationOrderXProducts: List<PreparationOrderXProductVM> = state.value.preparationOrderXProducts
    ): Boolean {
        // For example, a reason whose id is empty gives false whatever else is filled in.
        return if (authorizeActionReason.id.isBlank())
            false
        else if (authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank())
            false
        else if (preparationOrderXProducts.none { it.selected })
            false
        else
            true
    }

}
