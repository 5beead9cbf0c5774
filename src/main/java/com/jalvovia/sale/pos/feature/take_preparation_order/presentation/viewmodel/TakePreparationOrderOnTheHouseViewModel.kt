/*
 * Drives a screen that marks products of a preparation order as given on the house, or takes that
 * status away, by creating authorize-action records. At start it loads the reasons for
 * on-the-house product actions and preselects the first one. setParams then splits the order's
 * products into candidates, which are not on the house, and current ones, which already are. Each
 * change method edits one field of a single state flow, and the form-related ones recompute
 * actionEnabled through validateFields. createAuthorizeAction and removeOnTheHouse read the user
 * from shared preferences, write records on the IO dispatcher and set the result step, so
 * setParams must run first to provide idPreparationOrder.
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
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderOnTheHouseVS
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Takes the reason-list and record-create interactors plus the preferences that hold the logged-in
 * user's id, names and role.
 */
class TakePreparationOrderOnTheHouseViewModel(
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {
    /**
     * Built on first use, which is the mapping inside init.
     */
    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    /**
     * Every method writes through this flow, while the screen only gets the read-only view below.
     */
    private val _state: MutableStateFlow<TakePreparationOrderOnTheHouseVS> =
        MutableStateFlow(TakePreparationOrderOnTheHouseVS())
    val state: StateFlow<TakePreparationOrderOnTheHouseVS>
        get() = _state

    /**
     * Loads the reason list once per view model, for target Product and type OnTheHouse.
     */
    init {
        // A failure is only printed, so the state keeps its default reason list and reason, and
        // nothing retries the load.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val authorizeActionReasons = withContext(Dispatchers.IO) {
                authorizeActionReasonListByTypeAndTargetInteractor.execute(
                    AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                        AuthorizeActionTargetEnum.Product,
                        AuthorizeActionTypeEnum.OnTheHouse
                    )
                ).map {
                    authorizeActionReasonVMMapper.map(it)
                }
            }
            // Preselects the first reason, or a default AuthorizeActionReasonVM when none came
            // back; actionEnabled is not recomputed here.
            _state.update {
                it.copy(
                    authorizeActionReasons = authorizeActionReasons,
                    authorizeActionReason = authorizeActionReasons.firstOrNull()
                        ?: AuthorizeActionReasonVM()
                )
            }
        }
    }

    /**
     * Calling with no argument closes the side sheet, and the two methods below work the same way.
     */
    fun changeSideSheetType(
        sideSheetType: TakePreparationOrderOnTheHouseVS.SideSheetType = TakePreparationOrderOnTheHouseVS.SideSheetType.None
    ) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(
        bottomSheetType: TakePreparationOrderOnTheHouseVS.BottomSheetType = TakePreparationOrderOnTheHouseVS.BottomSheetType.None
    ) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(
        snackbarType: TakePreparationOrderOnTheHouseVS.SnackbarType = TakePreparationOrderOnTheHouseVS.SnackbarType.None
    ) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Resets every field to its default, including products, order id, comment, step and flags,
     * but keeps the loaded reasons and reselects the first one, so the list need not be fetched
     * again.
     */
    fun clean() {
        _state.update {
            TakePreparationOrderOnTheHouseVS(authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason = it.authorizeActionReasons.firstOrNull()
                    ?: AuthorizeActionReasonVM())
        }
    }

    /**
     * For products A (onTheHouse false) and B (true), New becomes [A] and Current becomes [B].
     * Selection flags are kept as passed in.
     */
    fun setParams(
        idPreparationOrder: String,
        preparationOrderXProducts: List<PreparationOrderXProductVM>
    ) {
        _state.update {
            it.copy(
                idPreparationOrder = idPreparationOrder,
                preparationOrderXProductsNew = preparationOrderXProducts.filter { p -> !p.onTheHouse },
                preparationOrderXProductsCurrent = preparationOrderXProducts.filter { p -> p.onTheHouse }
            )
        }
    }

    /**
     * Only stores the flag, which is used nowhere else here.
     */
    fun changeCurrent(current: Boolean) {
        _state.update {
            it.copy(
                current = current
            )
        }
    }

    /**
     * The new reason is passed to validateFields explicitly, because state.value still holds the
     * old one until this update lands; the other inputs come from state.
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
     * The comment is stored untrimmed and trimmed only when a record is built, but validation uses
     * isBlank, so a comment of spaces alone does not count.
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
     * Flips selected only on the New product with the same id. If A was unselected and a valid
     * reason is set, A becomes selected and actionEnabled turns true.
     */
    fun changeSelected(preparationOrderXProduct: PreparationOrderXProductVM) {
        val preparationOrderXProducts = state.value.preparationOrderXProductsNew.map {
            if (it.id == preparationOrderXProduct.id) it.copy(selected = !it.selected) else it
        }
        _state.update {
            it.copy(
                actionEnabled = validateFields(preparationOrderXProductsNew = preparationOrderXProducts),
                preparationOrderXProductsNew = preparationOrderXProducts
            )
        }
    }

    /**
     * Creates one on-the-house record for each selected New product, then switches the step so the
     * screen can report the result.
     */
    fun createAuthorizeAction() {
        viewModelScope.launch {
            try {
                // The loading flag is raised before any work and lowered on both the success path
                // and the error path.
                _state.update {
                    it.copy(loading = true)
                }

                // Actions requested by a cashier wait for approval
                val aase = if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier) {
                    AuthorizeActionStateEnum.Pending
                } else AuthorizeActionStateEnum.Approved

                // The user is read once and shared by all records created in this call.
                withContext(Dispatchers.IO) {
                    val userTarget = UserEntity(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences),
                    )
                    // Each record gets its own ObjectId and the trimmed comment, and takes its
                    // discount from rawDiscount. If nothing is selected, no record is written but
                    // the step still changes.
                    state.value.preparationOrderXProductsNew.filter { page -> page.selected }
                        .forEach {
                            preparationOrderXAuthorizeActionCreateInteractor.execute(
                                PreparationOrderXAuthorizeActionCreateInteractor.Params(
                                    PreparationOrderXAuthorizeActionEntity(
                                        id = ObjectId().toHexString(),
                                        idPreparationOrder = state.value.idPreparationOrder,
                                        authorizeActionState = aase,
                                        authorizeActionType = AuthorizeActionTypeEnum.OnTheHouse,
                                        authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                        authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                        authorizeActionReason = AuthorizeActionReasonEntity(id = state.value.authorizeActionReason.id),
                                        idEntity = it.id,
                                        discount = it.rawDiscount,
                                        percent = it.percent,
                                        onTheHouse = true,
                                        createdAt = Calendar.getInstance().time,
                                        updatedAt = Calendar.getInstance().time,
                                        userRequest = userTarget
                                    )
                                )
                            )
                        }
                }

                // A Pending state leads to AuthorizeActionCreatedGive, and any other state to
                // OnTheHouseGive. Current drops every product whose id matches a selected New
                // product. For example, B, approved for removal earlier, sits in both lists, so
                // giving it again removes it from Current.
                _state.update {
                    it.copy(
                        loading = false,
                        step = if (aase == AuthorizeActionStateEnum.Pending) TakePreparationOrderOnTheHouseVS.Step.AuthorizeActionCreatedGive else TakePreparationOrderOnTheHouseVS.Step.OnTheHouseGive,
                        preparationOrderXProductsCurrent = it.preparationOrderXProductsCurrent.filter { page ->
                            it.preparationOrderXProductsNew.firstOrNull { npage -> npage.selected && npage.id == page.id } == null
                        }
                    )
                }
            } catch (e: Exception) {
                // Records created before the failing one remain written. Only loading is reset,
                // and the step stays unchanged.
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Writes a single record with onTheHouse false for one product already on the house. Unlike
     * the give path, it takes the discount from discount rather than rawDiscount and sends no
     * reason or comment.
     */
    fun removeOnTheHouse(preparationOrderXProduct: PreparationOrderXProductVM) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }
                val userRequest = UserEntity(
                    id = SettingsCore.getUserId(sharedPreferences),
                    firstName = SettingsCore.getUserFirstName(sharedPreferences),
                    lastName = SettingsCore.getUserLastName(sharedPreferences)
                )
                // Uses the same role rule as createAuthorizeAction: Pending for a cashier,
                // Approved for any other role.
                val aase = if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier) {
                    AuthorizeActionStateEnum.Pending
                } else AuthorizeActionStateEnum.Approved
                withContext(Dispatchers.IO) {
                    preparationOrderXAuthorizeActionCreateInteractor.execute(
                        PreparationOrderXAuthorizeActionCreateInteractor.Params(
                            preparationOrderXAuthorizeAction = PreparationOrderXAuthorizeActionEntity(
                                id = ObjectId().toHexString(),
                                idPreparationOrder = state.value.idPreparationOrder,
                                authorizeActionState = aase,
                                authorizeActionType = AuthorizeActionTypeEnum.OnTheHouse,
                                authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                idEntity = preparationOrderXProduct.id,
                                discount = preparationOrderXProduct.discount,
                                percent = preparationOrderXProduct.percent,
                                onTheHouse = false,
                                createdAt = Calendar.getInstance().time,
                                updatedAt = Calendar.getInstance().time,
                                userRequest = userRequest
                            )
                        )
                    )
                }
                // When approved, a copy of the product with onTheHouse false is appended to New so
                // it can be selected and given again, and the step becomes OnTheHouseRemove. When
                // pending, New is left as it is. Either way the matching Current entry is marked
                // selected.
                _state.update {
                    it.copy(
                        loading = false,
                        step = if (aase == AuthorizeActionStateEnum.Approved) TakePreparationOrderOnTheHouseVS.Step.OnTheHouseRemove else TakePreparationOrderOnTheHouseVS.Step.AuthorizeActionCreatedRemove,
                        preparationOrderXProductsNew = if (aase == AuthorizeActionStateEnum.Approved) it.preparationOrderXProductsNew + preparationOrderXProduct.copy(
                            onTheHouse = false
                        ) else it.preparationOrderXProductsNew,
                        preparationOrderXProductsCurrent = it.preparationOrderXProductsCurrent.map { page ->
                            if (page.id == preparationOrderXProduct.id) page.copy(selected = true) else page
                        }
                    )
                }
            } catch (e: Exception) {
                // Only loading is reset, so the step and both lists stay as they were.
                e.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Each argument defaults to the value now in state, so callers pass only the field they are
     * changing. The method returns true only when all three checks pass.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment,
        preparationOrderXProductsNew: List<PreparationOrderXProductVM> = state.value.preparationOrderXProductsNew,
    ): Boolean {
        // A reason with a blank id, for example when nothing is chosen, blocks the action.
        if (authorizeActionReason.id.isBlank()) return false
        // A reason with requireComment true and the comment "  " gives false, since isBlank treats
        // whitespace as empty.
        if (authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank()) return false
        // At least one candidate product must be selected. Entries in Current are not checked.
        if (!preparationOrderXProductsNew.any { it.selected }) {
            return false
        }
        return true
    }
}
