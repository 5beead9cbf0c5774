/*
 * Builds a discount authorization request for one product line of a preparation order and keeps
 * all screen data in a single state flow. On creation it loads the company's consumption surcharge
 * settings and the discount reasons at the same time. setParams copies the line's prices, taxes
 * and ids into the state, and the change methods update fields and recompute actionEnabled.
 * addDiscount turns the current state into an authorize-action entity and stores it off the main
 * thread. setParams must run before addDiscount, since the order and line ids and the amounts come
 * only from it.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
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
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductDiscountVS
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PreparationOrderProductDiscountViewModel constructor(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * Every mutation goes through update, so concurrent writers never overwrite each other's copy
     * of the state.
     */
    private val _state = MutableStateFlow(PreparationOrderProductDiscountVS())
    /**
     * Created on first use, which happens inside the IO block of the init load.
     */
    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    init {
        // The handler only prints the error, so if either load fails the state keeps its defaults
        // and the reason list stays empty.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            // Both loads are started with async before either is awaited, so the company lookup
            // and the reason lookup run concurrently on the IO dispatcher.
            val companyDef: Deferred<CompanyEntity> = async {
                withContext(Dispatchers.IO) {
                    companyGetByIdInteractor.execute(
                        CompanyGetByIdInteractor.Params()
                    )
                }
            }

            // The reasons are limited to discount reasons for the Root target and mapped to view
            // models before they reach the state.
            val authorizeActionReasonDef =
                async {
                    withContext(Dispatchers.IO) {
                        authorizeActionReasonListByTypeAndTargetInteractor.execute(
                            AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                                authorizeActionTarget = AuthorizeActionTargetEnum.Root,
                                authorizeActionType = AuthorizeActionTypeEnum.Discount
                            )
                        ).map { authorizeActionReasonVMMapper.map(it) }
                    }
                }

            val company = companyDef.await()
            val authorizeActionReasons = authorizeActionReasonDef.await()

            // The first reason is preselected. With reasons [A, B], A is selected, and with none
            // an empty AuthorizeActionReasonVM is used. actionEnabled is not recomputed here.
            _state.update {
                it.copy(
                    authorizeActionReasons = authorizeActionReasons,
                    authorizeActionReason = authorizeActionReasons.getOrNull(0)
                        ?: AuthorizeActionReasonVM(),
                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                    consumptionSurchargePercent = company.consumptionSurcharge
                )
            }
        }
    }

    val state: StateFlow<PreparationOrderProductDiscountVS> =
        _state

    fun changeSideSheetType(sideSheetType: PreparationOrderProductDiscountVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: PreparationOrderProductDiscountVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: PreparationOrderProductDiscountVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Rebuilds the state from defaults and keeps only the loaded reasons and surcharge settings.
     * The selection goes back to the first reason, and the ids, amounts, comment and flags are
     * cleared.
     */
    fun clean() {
        _state.update {
            PreparationOrderProductDiscountVS(
                authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason = it.authorizeActionReasons.getOrNull(0)
                    ?: AuthorizeActionReasonVM(),
                applyConsumptionSurcharge = it.applyConsumptionSurcharge,
                consumptionSurchargePercent = it.consumptionSurchargePercent
            )
        }
    }

    /**
     * Only copies the line's values and leaves actionEnabled unchanged, so the action stays
     * disabled until a reason or comment change validates the fields.
     */
    fun setParams(
        idPreparationOrder: String,
        preparationOrderXProduct: PreparationOrderXProductVM
    ) {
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

    /**
     * The new reason is passed in explicitly because validateFields defaults to _state.value,
     * which still holds the old reason while the update lambda runs.
     */
    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        _state.update {
            it.copy(
                authorizeActionReason = authorizeActionReason,
                actionEnabled = validateFields(authorizeActionReason = authorizeActionReason)
            )
        }
    }

    /**
     * The comment is passed for the same reason, and the current reason is read from the state.
     */
    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        _state.update {
            it.copy(
                authorizeActionReasonComment = authorizeActionReasonComment,
                actionEnabled = validateFields(authorizeActionReasonComment = authorizeActionReasonComment)
            )
        }
    }

    /**
     * validateFields checks only the reason and comment, so changing an amount or the percent flag
     * re-evaluates those two and never disables the action by itself.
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

    fun addDiscount() {
        viewModelScope.launch {
            try {
                // loading is set before switching to IO, so the UI can show progress for the whole
                // save.
                _state.update { it.copy(loading = true) }

                withContext(Dispatchers.IO) {
                    // The requesting user is assembled from the user id and name stored in
                    // SharedPreferences.
                    val createdBy =
                        UserEntity(
                            id = SettingsCore.getUserId(sharedPreferences),
                            firstName = SettingsCore.getUserFirstName(sharedPreferences),
                            lastName = SettingsCore.getUserLastName(sharedPreferences)
                        )

                    // A cashier's request stays Pending, and any other role gets Approved at once.
                    val state = if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier) {
                        AuthorizeActionStateEnum.Pending
                    } else {
                        AuthorizeActionStateEnum.Approved
                    }

                    // The entity gets a new hex ObjectId and targets the product line (idEntity)
                    // rather than the whole order. It reads _state.value field by field at this
                    // moment.
                    val authorizeAction = PreparationOrderXAuthorizeActionEntity(
                        id = ObjectId().toHexString(),
                        idPreparationOrder = _state.value.idPreparationOrder,
                        authorizeActionState = state,
                        authorizeActionType = AuthorizeActionTypeEnum.Discount,
                        authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                        authorizeActionReason = AuthorizeActionReasonEntity(_state.value.authorizeActionReason.id),
                        authorizeActionReasonComment = _state.value.authorizeActionReasonComment
                            .trim(),
                        idEntity = _state.value.idPreparationOrderXProduct,
                        discount = if (_state.value.percent) {
                            // In percent mode the raw discount is sent as it is.
                            _state.value.rawDiscount
                        } else {
                            // In amount mode the entered sale discount includes taxes, so TaxUtil
                            // removes them using the line's taxes and the company surcharge
                            // settings loaded in init.
                            TaxUtil.removeTaxes(
                                _state.value.saleDiscount,
                                _state.value.taxOperationType,
                                _state.value.taxes,
                                _state.value.applyConsumptionSurcharge,
                                _state.value.consumptionSurchargePercent
                            )
                        },
                        percent = _state.value.percent,
                        createdAt = Calendar.getInstance().time,
                        updatedAt = Calendar.getInstance().time,
                        userRequest = createdBy
                    )

                    // Any failure from this call is caught below, and the state then never gets
                    // changed = true.
                    preparationOrderXAuthorizeActionCreateInteractor.execute(
                        PreparationOrderXAuthorizeActionCreateInteractor.Params(authorizeAction)
                    )
                }

                // changed is set only after the create call returns without throwing.
                _state.update { it.copy(loading = false, changed = true) }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Requires a selected reason with a non-blank id. If that reason has requireComment, the
     * comment must also be non-blank. For example, a reason that requires a comment with the
     * comment "  " returns false.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = _state.value.authorizeActionReason,
        authorizeActionReasonComment: String = _state.value.authorizeActionReasonComment
    ): Boolean {
        if (authorizeActionReason.id.isBlank()) {
            return false
        }

        if (authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank()) {
            return false
        }

        return true
    }
}
