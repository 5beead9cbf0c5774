/*
 * Drives a screen that applies a discount to chosen products of a preparation order and records
 * one authorization action per chosen product. On creation it loads the company's consumption
 * surcharge settings and the product discount reasons in parallel into one state flow. The screen
 * then calls setParams with the order and its products, edits selection, reason, comment and
 * discount through the change methods, and calls addProductsAnnul to persist. Selection, reason
 * and comment changes recompute actionEnabled through validateFields, and clean resets the form
 * while keeping the loaded reasons and surcharge settings.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isLtZero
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
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductsDiscountVS
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All screen state lives in one immutable view state that each public method replaces by copy, so
 * the composable only observes state and calls these methods.
 */
class PreparationOrderProductsDiscountViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Built on first use, which happens inside the init coroutine when the reason list is mapped.
     */
    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }
    /**
     * Every change goes through update with copy, so each setter replaces the whole view state
     * atomically instead of mutating it.
     */
    private val _state: MutableStateFlow<PreparationOrderProductsDiscountVS> =
        MutableStateFlow(PreparationOrderProductsDiscountVS())
    val state: StateFlow<PreparationOrderProductsDiscountVS> = _state

    init {
        viewModelScope.launch {
            // coroutineScope makes a failure in either async block cancel the other and surface as
            // an exception here, where the catch below can handle it.
            try { coroutineScope {
            val deferredCompanyOperation = async {
                withContext(Dispatchers.IO) {
                    // The returned company supplies applyConsumptionSurcharge and
                    // consumptionSurcharge, which addProductsAnnul later passes to the tax
                    // removal.
                    companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
                }
            }
            val deferredAuthorizeActionReasonOperation = async {
                withContext(Dispatchers.IO) {
                    // Only reasons for the Product target and Discount type are requested, and
                    // each entity is mapped into a new list of view models.
                    authorizeActionReasonListByTypeAndTargetInteractor.execute(
                        AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                            authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                            authorizeActionType = AuthorizeActionTypeEnum.Discount
                        )
                    ).mapTo(arrayListOf(), authorizeActionReasonVMMapper::map)
                }
            }
            // Both async blocks are already running before either await, so the two IO calls
            // overlap rather than run one after the other.
            val resultCompany = deferredCompanyOperation.await()
            val resultAuthorizeActionReason = deferredAuthorizeActionReasonOperation.await()
            _state.update {
                it.copy(
                    authorizeActionReasons = resultAuthorizeActionReason,
                    authorizeActionReason = resultAuthorizeActionReason.firstOrNull() ?: AuthorizeActionReasonVM(),
                    applyConsumptionSurcharge = resultCompany.applyConsumptionSurcharge,
                    consumptionSurchargePercent = resultCompany.consumptionSurcharge
                )
            }
            } } catch (e: Exception) {
                // On failure the state keeps its defaults and the screen gets no error signal.
                e.printStackTrace()
            }
        }
    }

    /**
     * The side sheet, bottom sheet and snackbar setters change only their own field and leave
     * actionEnabled untouched.
     */
    fun changeSideSheetType(sideSheetType: PreparationOrderProductsDiscountVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: PreparationOrderProductsDiscountVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: PreparationOrderProductsDiscountVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Builds a fresh default state rather than copying, so the order id, products, comment,
     * discount values and flags such as changed return to defaults. The caller must call setParams
     * again before reuse, and the reason is reset to the first loaded one.
     */
    fun clean() {
        _state.update { it ->
            PreparationOrderProductsDiscountVS(
                authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason = it.authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM(),
                applyConsumptionSurcharge = it.applyConsumptionSurcharge,
                consumptionSurchargePercent = it.consumptionSurchargePercent
            )
        }
    }

    /**
     * Replaces the order id and product list without recomputing actionEnabled, so the flag keeps
     * its previous value until a selection, reason or comment changes.
     */
    fun setParams(
        idPreparationOrder: String,
        preparationOrderXProducts: List<PreparationOrderXProductVM>
    ) {
        _state.update {
            it.copy(
                idPreparationOrder = idPreparationOrder,
                preparationOrderXProducts = preparationOrderXProducts
            )
        }
    }

    /**
     * Works on a copy of the current list and replaces the entry whose id matches the argument.
     * The new selected flag is the argument's flag inverted, not the stored one's, so callers must
     * pass the item as currently shown.
     */
    fun changeSelected(preparationOrderXProduct: PreparationOrderXProductVM) {
        this.state.value.preparationOrderXProducts.toMutableList().apply {
            // A negative index means the id is not in the list, and the method returns without
            // touching the state.
            indexOfFirst { it.id == preparationOrderXProduct.id }.also { index ->
                if (isLtZero(index)) return
                set(
                    index = index,
                    element = preparationOrderXProduct.copy(selected = !preparationOrderXProduct.selected)
                )
            }
            // The edited copy is passed to validateFields explicitly, because its default argument
            // would still read the old list from the state.
            _state.update {
                it.copy(
                    actionEnabled = validateFields(preparationOrderXProducts = this),
                    preparationOrderXProducts = this
                )
            }
        }
    }

    /**
     * The new reason is passed to validateFields explicitly, because state.value still holds the
     * previous reason while this update runs.
     */
    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        _state.update {
            it.copy(
                actionEnabled = validateFields(authorizeActionReason = authorizeActionReason),
                authorizeActionReason = authorizeActionReason
            )
        }
    }

    /**
     * The comment is validated before it is stored, for the same reason as the reason change
     * above.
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
     * The discount amount and percent flag are not inputs to validateFields, so these three
     * setters only re-evaluate the current reason, comment and selection.
     */
    fun changeRawDiscount(rawDiscount: Double) {
        _state.update { it.copy(rawDiscount = rawDiscount, actionEnabled = validateFields()) }
    }

    fun changeSaleDiscount(saleDiscount: Double) {
        _state.update { it.copy(saleDiscount = saleDiscount, actionEnabled = validateFields()) }
    }

    fun changePercent(percent: Boolean) {
        _state.update { it.copy(percent = percent, actionEnabled = validateFields()) }
    }

    /**
     * Creates one authorization record per selected product, one after another on the IO
     * dispatcher. If one create call throws, the records already created remain, loading is
     * cleared and changed stays false.
     */
    fun addProductsAnnul() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // The requesting user is rebuilt from the id and names stored in
                    // SharedPreferences through SettingsCore.
                    val user = with(sharedPreferences) {
                        UserEntity(
                            id = SettingsCore.getUserId(this),
                            firstName = SettingsCore.getUserFirstName(this),
                            lastName = SettingsCore.getUserLastName(this)
                        )
                    }
                    val authorizeActionState = with(sharedPreferences) {
                        // A cashier's request is stored as Pending, while any other role gets
                        // Approved directly.
                        if (SettingsCore.getUserRole(this) == RoleEnum.Cashier) {
                            AuthorizeActionStateEnum.Pending
                        } else {
                            AuthorizeActionStateEnum.Approved
                        }
                    }

                    // All values are read from state.value while the loop runs, so edits made
                    // during the save can mix into later records.
                    state.value.preparationOrderXProducts.filter(PreparationOrderXProductVM::selected)
                        .forEach { item ->
                            PreparationOrderXAuthorizeActionEntity(
                                id = ObjectId().toHexString(),
                                idPreparationOrder = state.value.idPreparationOrder,
                                authorizeActionState = authorizeActionState,
                                authorizeActionType = AuthorizeActionTypeEnum.Discount,
                                authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                authorizeActionReason = AuthorizeActionReasonEntity(
                                    id = state.value.authorizeActionReason.id
                                ),
                                authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                onTheHouse = item.onTheHouse,
                                idEntity = item.id,
                                discount = if (state.value.percent) {
                                    // In percent mode the raw discount is stored unchanged for
                                    // every product.
                                    state.value.rawDiscount
                                } else {
                                    // In amount mode the entered discount is capped at the
                                    // product's price, compared with rounding for its currency,
                                    // and then passed through TaxUtil.removeTaxes with the
                                    // product's taxes and the company surcharge settings. With
                                    // salePrice 50 and saleDiscount 80, isLtRound holds and 50 is
                                    // the origin, while with saleDiscount 20 the origin is 20.
                                    TaxUtil.removeTaxes(
                                        origin = if (item.salePrice.isLtRound(
                                                value = state.value.saleDiscount,
                                                currency = item.currency
                                            )
                                        ) {
                                            item.salePrice
                                        } else {
                                            state.value.saleDiscount
                                        },
                                        taxOperationType = item.taxOperationType,
                                        taxes = item.taxes,
                                        applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                                        consumptionSurchargePercent = state.value.consumptionSurchargePercent
                                    )
                                },
                                percent = state.value.percent,
                                createdAt = Calendar.getInstance().time,
                                updatedAt = Calendar.getInstance().time,
                                userRequest = user
                            ).also { annul ->
                                preparationOrderXAuthorizeActionCreateInteractor.execute(
                                    params = PreparationOrderXAuthorizeActionCreateInteractor.Params(
                                        preparationOrderXAuthorizeAction = annul
                                    )
                                )
                            }
                        }
                }
                // changed = true tells the screen that every selected product was recorded.
                _state.update { it.copy(loading = false, changed = true) }
            } catch (e: Exception) {
                e.printStackTrace()
                // Only loading is reset here, so the screen stays open with its inputs intact.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Each argument defaults to the current state, so callers override only the value they are
     * about to store. The result is false for a blank reason id or a missing required comment, and
     * otherwise true only if some product is selected. A reason with requireComment and a comment
     * of spaces gives false, even with products selected.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment,
        preparationOrderXProducts: List<PreparationOrderXProductVM> = state.value.preparationOrderXProducts
    ): Boolean {
        when {
            authorizeActionReason.id.isBlank() -> {
                return false
            }

            authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank() -> {
                return false
            }

            else -> {
                // any is false on an empty list, so the action stays disabled until setParams
                // supplies products and one is selected.
                preparationOrderXProducts.any { item -> item.selected }.also { valid ->
                    return valid
                }
            }
        }
    }

}
