/*
 * Holds the state of a screen that annuls selected products of a preparation order. On creation it
 * loads the annul reasons for products into state. The screen then calls setParams with the order
 * id and its products, toggles product selection, and sets a reason and a comment; each of these
 * changes recomputes actionEnabled through validateFields. createAuthorizeAction writes one
 * authorize-action record per selected product, as pending or approved depending on the stored
 * user role, and then advances the step. Every state change goes through the private update
 * extension on the single state flow.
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
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderCancelProductsVS
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TakePreparationOrderCancelProductsViewModel(
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * Exposed with the read-only StateFlow type, but the object is a MutableStateFlow, which is
     * what the update extension's cast relies on.
     */
    val state: StateFlow<TakePreparationOrderCancelProductsVS>
        = MutableStateFlow(
            value = TakePreparationOrderCancelProductsVS()
        )

    /** Writes through the MutableStateFlow behind [state]. */
    private inline fun StateFlow<TakePreparationOrderCancelProductsVS>.update(block: TakePreparationOrderCancelProductsVS.() -> TakePreparationOrderCancelProductsVS) {
        (this as MutableStateFlow).value = value.block()
    }
    /**
     * Created on first access, which happens inside the init coroutine when the reasons are
     * mapped.
     */
    private val authorizeActionReasonVMMapper: AuthorizeActionReasonVMMapper by lazy {
        AuthorizeActionReasonVMMapper()
    }

    init {
        // If loading fails, the handler only prints the stack trace, so the reason list keeps its
        // default value from the view state.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val authorizeActionReasons = withContext(context = Dispatchers.IO) {
                authorizeActionReasonListByTypeAndTargetInteractor.execute(
                    params = AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                        authorizeActionType = AuthorizeActionTypeEnum.Annul,
                        authorizeActionTarget = AuthorizeActionTargetEnum.Product
                    )
                ).map { it: AuthorizeActionReasonEntity -> authorizeActionReasonVMMapper.map(origin = it) }
            }
            // Preselects the first loaded reason, or an empty AuthorizeActionReasonVM when none
            // came back. actionEnabled is left as it is here and is first computed when the
            // reason, comment or selection changes.
            state.update { copy(authorizeActionReasons = authorizeActionReasons, authorizeActionReason = authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM()) }
        }
    }

    /**
     * Calling this with no argument resets the side sheet to None; the same holds for the bottom
     * sheet and snackbar setters below.
     */
    fun changeSideSheetType(sideSheetType: TakePreparationOrderCancelProductsVS.SideSheetType = TakePreparationOrderCancelProductsVS.SideSheetType.None) {
        state.update {
            copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderCancelProductsVS.BottomSheetType = TakePreparationOrderCancelProductsVS.BottomSheetType.None) {
        state.update {
            copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: TakePreparationOrderCancelProductsVS.SnackbarType = TakePreparationOrderCancelProductsVS.SnackbarType.None) {
        state.update {
            copy(snackbarType = snackbarType)
        }
    }

    /**
     * Builds a fresh view state that keeps only the loaded reasons and reselects the first one.
     * The order id, products, comment, step and flags return to their defaults, so setParams must
     * be called again before products can be cancelled.
     */
    fun clean() {
        state.update {
            TakePreparationOrderCancelProductsVS(
                authorizeActionReasons = authorizeActionReasons,
                authorizeActionReason = authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM()
            )
        }
    }

    fun setParams(
        idPreparationOrder: String,
        preparationOrderXProducts: List<PreparationOrderXProductVM>
    ) {
        state.update {
            copy(
                idPreparationOrder = idPreparationOrder,
                preparationOrderXProducts = preparationOrderXProducts
            )
        }
    }

    /**
     * validateFields reads its default arguments from state.value, which still holds the old state
     * while this lambda runs. The changed field is therefore passed in explicitly, and the other
     * two come from the unchanged old values.
     */
    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        state.update {
            copy(authorizeActionReason = authorizeActionReason, actionEnabled = validateFields(authorizeActionReason = authorizeActionReason))
        }
    }

    /**
     * Only the comment is passed to validateFields; the reason and products come from the current
     * state.
     */
    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        state.update {
            copy(
                authorizeActionReasonComment = authorizeActionReasonComment,
                actionEnabled = validateFields(authorizeActionReasonComment = authorizeActionReasonComment)
            )
        }
    }

    /**
     * Flips selected on every product whose id matches. For example, if product "a" is unselected,
     * it becomes selected and the other products keep their flags.
     */
    fun changeSelected(preparationOrderXProduct: PreparationOrderXProductVM) {
        val products =
            state.value.preparationOrderXProducts.map { it: PreparationOrderXProductVM ->
                if (it.id == preparationOrderXProduct.id) it.copy(selected = !it.selected) else it
            }
        state.update {
            copy(
                preparationOrderXProducts = products,
                actionEnabled = validateFields(preparationOrderXProducts = products)
            )
        }
    }

    fun createAuthorizeAction() {
        viewModelScope.launch {
            try {
                // Set on the calling dispatcher before the IO work starts, so the screen shows
                // progress during the writes.
                state.update { copy(loading = true) }
                // Cashier requests stay pending for approval; other roles approve directly
                val authorizeActionStateEnum = if (SettingsCore.getUserRole(sharedPreferences = sharedPreferences) == RoleEnum.Cashier) AuthorizeActionStateEnum.Pending else AuthorizeActionStateEnum.Approved
                withContext(context = Dispatchers.IO) {
                    // Built once from the stored user settings and shared by every record created
                    // in this call.
                    val userEntity = UserEntity(
                        id = SettingsCore.getUserId(sharedPreferences = sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences = sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences = sharedPreferences)
                    )
                    // Records are created one at a time. If one call throws, the records already
                    // written stay written and control moves to the catch block. Each record gets
                    // a new ObjectId hex id, the trimmed comment, and a reason entity that carries
                    // only the reason id.
                    state.value.preparationOrderXProducts.filter { it.selected }
                        .forEach {
                            preparationOrderXAuthorizeActionCreateInteractor.execute(
                                params = PreparationOrderXAuthorizeActionCreateInteractor.Params(
                                    preparationOrderXAuthorizeAction = PreparationOrderXAuthorizeActionEntity(
                                        id = ObjectId().toHexString(),
                                        idPreparationOrder = state.value.idPreparationOrder,
                                        authorizeActionState = authorizeActionStateEnum,
                                        authorizeActionType = AuthorizeActionTypeEnum.Annul,
                                        authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                        authorizeActionReason = AuthorizeActionReasonEntity(id = state.value.authorizeActionReason.id),
                                        authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                        idEntity = it.id,
                                        createdAt = Calendar.getInstance().time,
                                        updatedAt = Calendar.getInstance().time,
                                        userRequest = userEntity
                                    )
                                )
                            )
                        }
                }
                // A Pending state moves the screen to AuthorizeActionCreated (awaiting approval);
                // an Approved state moves it to ProductsCancelled.
                state.update { copy(loading = false, step = if (authorizeActionStateEnum == AuthorizeActionStateEnum.Pending) TakePreparationOrderCancelProductsVS.Step.AuthorizeActionCreated else TakePreparationOrderCancelProductsVS.Step.ProductsCancelled) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Only loading is cleared on failure; the step and selection stay as they were, so
                // the action can be run again.
                state.update { copy(loading = false) }
            }
        }
    }

    /**
     * Returns true only when the reason has a non-blank id, a comment is present whenever that
     * reason requires one, and at least one product is selected. For example, a reason with
     * requireComment and the comment "  " gives false; the same reason with the comment "broken"
     * and one selected product gives true.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment,
        preparationOrderXProducts: List<PreparationOrderXProductVM> = state.value.preparationOrderXProducts
    ): Boolean {
        // isBlank treats whitespace-only comments as empty, which matches the trim applied when
        // the record is created.
        if (authorizeActionReason.id.isBlank() || (authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank())) return false
        return preparationOrderXProducts.any { it.selected }
    }
}
