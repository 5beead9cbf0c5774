/*
 * Drives the screen for marking a preparation order's products as free of charge ("on the house")
 * and for undoing that. At start it loads the matching authorization reasons, and setParams splits
 * the order's products into those already on the house and those that can still be marked. The
 * selection, reason and comment handlers each recompute actionEnabled through validateFields.
 * addOnTheHouse and removeOnTheHouse write authorize-action records on the IO dispatcher, approved
 * directly or left pending depending on the stored user role. All screen data lives in one
 * immutable view state that every handler replaces with a modified copy.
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
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderOnTheHouseVS
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Collaborators come in through the constructor; the shared preferences are only read, through
 * SettingsCore, for the current user's id, name and role.
 */
class PreparationOrderOnTheHouseViewModel(private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
                                          private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
                                          private val sharedPreferences: SharedPreferences) : CoreViewModel() {
    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }

    /**
     * Single source of truth for the screen; each change is written as a copy of the previous
     * state, so readers of state never see a half-updated object.
     */
    private val _state: MutableStateFlow<PreparationOrderOnTheHouseVS> = MutableStateFlow(PreparationOrderOnTheHouseVS())

    val state: StateFlow<PreparationOrderOnTheHouseVS>
        get() = _state


    init {
        // Runs once per ViewModel instance; if loading throws, the handler only prints the stack
        // trace and the state keeps its empty reason list.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val authorizeActionReasons = withContext(Dispatchers.IO) {
                // Only reasons for product targets and the on-the-house type are requested, then
                // mapped to view models before reaching the state.
                authorizeActionReasonListByTypeAndTargetInteractor.execute(AuthorizeActionReasonListByTypeAndTargetInteractor.Params(authorizeActionTarget = AuthorizeActionTargetEnum.Product, authorizeActionType = AuthorizeActionTypeEnum.OnTheHouse)).map { authorizeActionReasonVMMapper.map(it) }
            }

            _state.getAndUpdate {
                // Preselects the first loaded reason; with no reasons an empty
                // AuthorizeActionReasonVM is used instead, whose blank id keeps validateFields
                // returning false.
                it.copy(authorizeActionReasons = authorizeActionReasons, authorizeActionReason = authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM())
            }
        }


    }

    fun changeSideSheetType(sideSheetType: PreparationOrderOnTheHouseVS.SideSheetType) {
        _state.getAndUpdate {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: PreparationOrderOnTheHouseVS.BottomSheetType) {
        _state.getAndUpdate {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: PreparationOrderOnTheHouseVS.SnackbarType) {
        _state.getAndUpdate {
            it.copy(snackbarType = snackbarType)
        }
    }


    /**
     * Resets every field to its default except the loaded reasons, so the screen can be reused
     * without reloading them; the reason selection falls back to the first entry as in init.
     */
    fun clean() {
        _state.getAndUpdate {
            val currentAuthorizeActionReasons = it.authorizeActionReasons
            PreparationOrderOnTheHouseVS(authorizeActionReasons = currentAuthorizeActionReasons, authorizeActionReason = currentAuthorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM())
        }
    }

    /**
     * Products already on the house go to onTheHouseCurrent and the rest to onTheHouseNew; for
     * example, with products A(onTheHouse=false) and B(true), A becomes selectable and B is listed
     * for removal.
     */
    fun setParams(idPreparationOrder: String, preparationOrderXProducts: List<PreparationOrderXProductVM>) {
        _state.getAndUpdate {
            it.copy(idPreparationOrder = idPreparationOrder, onTheHouseNew = preparationOrderXProducts.filter { !it.onTheHouse }, onTheHouseCurrent = preparationOrderXProducts.filter { it.onTheHouse })
        }
    }

    fun changeStep(step: PreparationOrderOnTheHouseVS.Step) {
        _state.getAndUpdate {
            it.copy(step = step)
        }
    }

    /**
     * The new selected flag is the negation of the flag on the passed item, not on the stored one,
     * so callers must pass the item as currently displayed.
     */
    fun changeSelected(preparationOrderXProduct: PreparationOrderXProductVM) {
        val onTheHouse = state.value.onTheHouseNew.toMutableList()
        val index = onTheHouse.indexOfFirst { it.id == preparationOrderXProduct.id }

        // A product not found in onTheHouseNew, such as one from onTheHouseCurrent, is ignored and
        // the state is left unchanged.
        if (index.isLtZero()) return

        onTheHouse[index] = preparationOrderXProduct.copy(selected = !preparationOrderXProduct.selected)

        _state.getAndUpdate {
            // Validation receives the edited list directly because the state does not hold it yet;
            // reason and comment still come from the current state.
            it.copy(actionEnabled = validateFields(onTheHouseNew = onTheHouse), onTheHouseNew = onTheHouse)
        }
    }

    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        _state.getAndUpdate {
            // For example, picking a reason with requireComment while the comment is blank turns
            // actionEnabled off until a comment is typed.
            it.copy(actionEnabled = validateFields(authorizeActionReason = authorizeActionReason), authorizeActionReason = authorizeActionReason)
        }
    }

    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        _state.getAndUpdate {
            it.copy(actionEnabled = validateFields(authorizeActionReasonComment = authorizeActionReasonComment), authorizeActionReasonComment = authorizeActionReasonComment)
        }
    }

    /**
     * Sets loading first so the UI can block input; both the success and failure paths clear it
     * again.
     */
    fun addOnTheHouse() {
        viewModelScope.launch {
            try {
                _state.getAndUpdate {
                    it.copy(loading = true)
                }

                withContext(Dispatchers.IO) {
                    val userEntity = UserEntity(
                            id = SettingsCore.getUserId(sharedPreferences),
                            firstName = SettingsCore.getUserFirstName(sharedPreferences),
                            lastName = SettingsCore.getUserLastName(sharedPreferences))

                    // Cashiers only create pending requests; other roles approve directly
                    val authorizeActionStateEnum = when (SettingsCore.getUserRole(sharedPreferences)) {
                        // Any role other than Cashier, including an unknown or missing one,
                        // produces an approved record.
                        RoleEnum.Cashier -> AuthorizeActionStateEnum.Pending

                        else -> AuthorizeActionStateEnum.Approved
                    }

                    // Reads the selection, reason and comment from the state at the time the
                    // coroutine runs on IO, not when the button was pressed.
                    val preparationOrderXProducts = state.value.onTheHouseNew.filter { it.selected }

                    // Creates one record per selected product, one after another; if a call
                    // throws, records already written stay written and the catch block only clears
                    // loading.
                    preparationOrderXProducts.forEach { preparationOrderXProductVM ->
                        preparationOrderXAuthorizeActionCreateInteractor.execute(PreparationOrderXAuthorizeActionCreateInteractor.Params(
                                PreparationOrderXAuthorizeActionEntity(
                                        id = ObjectId().toHexString(),
                                        idPreparationOrder = state.value.idPreparationOrder,
                                        authorizeActionState = authorizeActionStateEnum,
                                        authorizeActionType = AuthorizeActionTypeEnum.OnTheHouse,
                                        authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                        authorizeActionReason = AuthorizeActionReasonEntity(id = state.value.authorizeActionReason.id),
                                        authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                        idEntity = preparationOrderXProductVM.id,
                                        discount = preparationOrderXProductVM.discount,
                                        percent = preparationOrderXProductVM.percent,
                                        onTheHouse = true,
                                        createdAt = Calendar.getInstance().time,
                                        updatedAt = Calendar.getInstance().time,
                                        userRequest = userEntity)))
                    }
                }

                // Only flags the change; onTheHouseNew and onTheHouseCurrent are left as they
                // were, unlike the removal path.
                _state.getAndUpdate {
                    it.copy(loading = false, changed = true)
                }
            } catch (e: Exception) {
                e.printStackTrace()

                _state.getAndUpdate {
                    it.copy(loading = false)
                }
            }
        }
    }

    /**
     * Acts on a single product immediately, without selection, reason, comment or validateFields.
     */
    fun removeOnTheHouse(preparationOrderXProduct: PreparationOrderXProductVM) {
        viewModelScope.launch {
            try {
                _state.getAndUpdate {
                    it.copy(loading = true)
                }

                withContext(Dispatchers.IO) {
                    val userEntity = UserEntity(
                            id = SettingsCore.getUserId(sharedPreferences),
                            firstName = SettingsCore.getUserFirstName(sharedPreferences),
                            lastName = SettingsCore.getUserLastName(sharedPreferences))

                    // Cashiers only create pending requests; other roles approve directly
                    val authorizeActionStateEnum = when (SettingsCore.getUserRole(sharedPreferences)) {
                        RoleEnum.Cashier -> AuthorizeActionStateEnum.Pending

                        else -> AuthorizeActionStateEnum.Approved
                    }

                    // Removal writes a new authorize action with onTheHouse = false rather than
                    // deleting anything. It carries no reason or comment.
                    preparationOrderXAuthorizeActionCreateInteractor.execute(PreparationOrderXAuthorizeActionCreateInteractor.Params(
                            PreparationOrderXAuthorizeActionEntity(
                                    id = ObjectId().toHexString(),
                                    idPreparationOrder = state.value.idPreparationOrder,
                                    authorizeActionState = authorizeActionStateEnum,
                                    authorizeActionType = AuthorizeActionTypeEnum.OnTheHouse,
                                    authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                    idEntity = preparationOrderXProduct.id,
                                    discount = preparationOrderXProduct.discount,
                                    percent = preparationOrderXProduct.percent,
                                    onTheHouse = false,
                                    createdAt = Calendar.getInstance().time,
                                    updatedAt = Calendar.getInstance().time,
                                    userRequest = userEntity)))
                }

                // On success the product moves from onTheHouseCurrent back into onTheHouseNew with
                // onTheHouse cleared, keeping the two lists in line with what was written.
                _state.getAndUpdate {
                    it.copy(loading = false,
                            removed = true,
                            onTheHouseNew = it.onTheHouseNew + preparationOrderXProduct.copy(onTheHouse = false),
                            onTheHouseCurrent = it.onTheHouseCurrent.filter { it.id != preparationOrderXProduct.id },
                            snackbarType = when (SettingsCore.getUserRole(sharedPreferences)) {
                                RoleEnum.Cashier -> PreparationOrderOnTheHouseVS.SnackbarType.AuthorizeCreated
                                else -> PreparationOrderOnTheHouseVS.SnackbarType.None
                            })
                }
            } catch (e: Exception) {
                e.printStackTrace()

                _state.getAndUpdate {
                    it.copy(loading = false)
                }
            }
        }
    }

    /**
     * Every parameter defaults to the current state, so a caller passes only the field it is
     * changing and the check sees the new value together with the others.
     */
    private fun validateFields(authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
                               authorizeActionReasonComment: String = state.value.authorizeActionReasonComment,
                               onTheHouseNew: List<PreparationOrderXProductVM> = state.value.onTheHouseNew): Boolean {
        // A blank id also covers the empty placeholder reason used when no reasons were loaded.
        if (authorizeActionReason.id.isBlank())
            return false

        // A comment of only spaces counts as blank here, matching the trim applied when the record
        // is written.
        if (authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank())
            return false

        // At least one product must be selected; for example, with a valid reason and comment but
        // nothing ticked, the result is still false.
        if (onTheHouseNew.none { it.selected })
            return false

        return true
    }


}
