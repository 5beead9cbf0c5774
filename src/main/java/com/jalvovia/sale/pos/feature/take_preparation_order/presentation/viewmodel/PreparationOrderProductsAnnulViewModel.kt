/*
 * Lets the user pick products of a preparation order to annul, with a reason and an optional
 * comment. All screen data lives in one immutable view state held in a MutableStateFlow, and every
 * change replaces it through copy. On creation the view model loads the product annul reasons and
 * preselects the first one. The screen then calls setParams to supply the order and its products.
 * Toggling a product or editing the reason or comment recomputes actionEnabled through
 * validateFields. addProductsAnnul writes one authorize-action record per selected product on the
 * IO dispatcher and sets changed once every write has returned.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isLtZero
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
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductsAnnulVS
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductsAnnulVS.BottomSheetType
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductsAnnulVS.SideSheetType
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductsAnnulVS.SnackbarType
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PreparationOrderProductsAnnulViewModel(
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Single source of truth for the screen; each update builds a new state object, so collectors
     * always see a consistent snapshot.
     */
    private val _state : MutableStateFlow<PreparationOrderProductsAnnulVS> = MutableStateFlow(PreparationOrderProductsAnnulVS())
    /**
     * Read-only view of the state for the UI; writes go only through this view model's methods.
     */
    val state : StateFlow<PreparationOrderProductsAnnulVS> get() = _state

    /**
     * Created on first use, which is the init block's reason loading.
     */
    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    init {
        // An exception while loading is only printed, so the state keeps its empty reason list and
        // default reason.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            // Only reasons whose target is Product and whose type is Annul are requested, then
            // mapped to view models off the main thread.
            val authorizeActionReasons = withContext(Dispatchers.IO){
                authorizeActionReasonListByTypeAndTargetInteractor
                    .execute(
                        params = AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                            authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                            authorizeActionType = AuthorizeActionTypeEnum.Annul
                        )
                    )
                    .map { authorizeActionReasonVMMapper.map(origin = it) }
            }
            // The first loaded reason becomes the default selection; with no reasons an empty
            // AuthorizeActionReasonVM is used, whose id then decides validateFields. actionEnabled
            // is not recomputed here.
            _state.update { state ->
                state.copy(
                    authorizeActionReasons = authorizeActionReasons,
                    authorizeActionReason = authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM(),
                )
            }
        }
    }

    fun changeSideSheetType(
        sideSheetType: SideSheetType
    ) {
        // Only the side sheet shown changes; validation is untouched.
        _state.update { state ->
            state.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(
        bottomSheetType: BottomSheetType
    ) {
        // Only the bottom sheet shown changes; validation is untouched.
        _state.update { state ->
            state.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(
        snackbarType: SnackbarType
    ) {
        // Only the snackbar shown changes; validation is untouched.
        _state.update { state ->
            state.copy(
                snackbarType = snackbarType
            )
        }
    }

    fun clean(
    ) {
        // Rebuilds the state from defaults and keeps only the loaded reason list. The selected
        // reason goes back to the first entry, and products, order id, comment, loading and
        // changed are all reset.
        _state.update { state ->
            PreparationOrderProductsAnnulVS(
                authorizeActionReasons = state.authorizeActionReasons,
                authorizeActionReason = state.authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM()
                )
        }
    }

    fun setParams(
        idPreparationOrder: String,
        preparationOrderXProducts: List<PreparationOrderXProductVM>
    ) {
        // Replaces the order id and product list wholesale. actionEnabled keeps its previous value
        // until the next toggle or reason or comment change.
        _state.update { state ->
            state.copy(
                idPreparationOrder = idPreparationOrder,
                preparationOrderXProducts = preparationOrderXProducts,
            )
        }
    }

    fun changeSelected(
        preparationOrderXProduct: PreparationOrderXProductVM
    ) {
        // Works on a mutable copy so that the state list itself is never changed in place.
        val preparationOrderXProducts = state.value.preparationOrderXProducts.toMutableList()
        // Items are matched by id, not by identity. indexOfFirst gives -1 when no item shares the
        // id.
        val index = preparationOrderXProducts.indexOfFirst { it.id == preparationOrderXProduct.id }
        // An unknown product leaves the state untouched.
        if (index.isLtZero()) return
        // The toggle flips the flag of the passed product, not the stored one, and the passed
        // object replaces the stored item. For example, passing a product with selected = false
        // stores a copy with selected = true.
        preparationOrderXProducts[index] = preparationOrderXProduct.copy(selected = !preparationOrderXProduct.selected)
        // Validation uses the new list together with the current reason and comment. One selected
        // product, a reason with a non-blank id and no required comment give actionEnabled = true.
        _state.update { state ->
            state.copy(
                actionEnabled = validateFields(
                    preparationOrderXProducts = preparationOrderXProducts,
                ),
                preparationOrderXProducts = preparationOrderXProducts,
            )
        }
    }

    fun changeAuthorizeActionReason(
        authorizeActionReason: AuthorizeActionReasonVM
    ) {
        // Picking a reason with requireComment set while the comment is blank turns actionEnabled
        // off, even when products are selected.
        _state.update { state ->
            state.copy(
                actionEnabled = validateFields(
                    authorizeActionReason = authorizeActionReason
                ),
                authorizeActionReason = authorizeActionReason,
            )
        }
    }

    fun changeAuthorizeActionReasonComment(
        authorizeActionReasonComment: String
    ) {
        // The comment is stored untrimmed; a whitespace-only comment counts as blank for
        // validation.
        _state.update { state ->
            state.copy(
                actionEnabled = validateFields(
                    authorizeActionReasonComment = authorizeActionReasonComment
                ),
                authorizeActionReasonComment = authorizeActionReasonComment,
            )
        }
    }

    fun addProductsAnnul(

    ) {
        // The coroutine runs on the view model scope, so it is cancelled if the view model is
        // cleared mid-write.
        viewModelScope.launch {
            try {
                // Loading is set before any write so the UI can block repeated submissions.
                _state.update { state ->
                    state.copy(
                        loading = true
                    )
                }
                // All writes run sequentially on the IO dispatcher. If one throws, records written
                // before it are kept, and the remaining ones are not attempted.
                withContext(Dispatchers.IO){
                    // The requesting user is read from SharedPreferences once and shared by every
                    // record.
                    val user = UserEntity(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences)
                    )
                    // A Cashier's request stays Pending; every other role, including one with no
                    // stored role, creates it as Approved.
                    val authorizeActionStateEnum = when(
                        SettingsCore.getUserRole(sharedPreferences)
                    ) {
                        RoleEnum.Cashier -> AuthorizeActionStateEnum.Pending
                        else -> AuthorizeActionStateEnum.Approved
                    }
                    // One record is created per selected product. With none selected, nothing is
                    // created, yet the flow still ends with changed = true.
                    state
                        .value
                        .preparationOrderXProducts
                        .filter { it.selected }
                        .forEach {
                            // Each record gets a fresh ObjectId hex id and carries only the reason
                            // id. It copies the product's discount, percent and onTheHouse values.
                            // createdAt and updatedAt come from separate Calendar calls and can
                            // differ slightly.
                            preparationOrderXAuthorizeActionCreateInteractor
                                .execute(
                                    params = PreparationOrderXAuthorizeActionCreateInteractor.Params(
                                        preparationOrderXAuthorizeAction = PreparationOrderXAuthorizeActionEntity(
                                            id = ObjectId().toHexString(),
                                            idPreparationOrder = state.value.idPreparationOrder,
                                            authorizeActionType = AuthorizeActionTypeEnum.Annul,
                                            authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                            authorizeActionReason = AuthorizeActionReasonEntity(
                                                id = state.value.authorizeActionReason.id
                                            ),
                                            authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                            idEntity = it.id,
                                            discount = it.discount,
                                            percent  = it.percent,
                                            onTheHouse = it.onTheHouse,
                                            createdAt = Calendar.getInstance().time,
                                            updatedAt = Calendar.getInstance().time,
                                            authorizeActionState = authorizeActionStateEnum,
                                            userRequest = user,
                                        )
                                    )
                                )
                        }
                }
                // changed = true is reached only after every write has returned without an
                // exception.
                _state.update { state ->
                    state.copy(
                        loading = false,
                        changed = true
                    )
                }
            } catch (e: Exception) {
                // On failure changed stays false, so the screen only sees loading end.
                e.printStackTrace()
                _state.update { state ->
                    state.copy(
                        loading = false
                    )
                }
            }
        }
    }

    /**
     * Each argument defaults to the current state value, so callers pass only the field they are
     * changing and the rest is read from state.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state .value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment,
        preparationOrderXProducts: List<PreparationOrderXProductVM> = state.value.preparationOrderXProducts,
    ): Boolean {

        // Valida el motivo de anulacion
        if (authorizeActionReason.id.isBlank()) return false

        // Valida el comentario en caso se requiera
        if (authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank()) return false

        // Valida los productos seleccionados
        if (preparationOrderXProducts.any { it.selected }.not()) return false

        // Reached only when a reason is chosen, any required comment is present and at least one
        // product is selected.
        return true

    }
}
