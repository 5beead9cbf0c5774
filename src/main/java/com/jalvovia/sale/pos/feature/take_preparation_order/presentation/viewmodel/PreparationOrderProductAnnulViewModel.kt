/*
 * Handles annulling one product line of a preparation order. On creation it loads the product
 * annul reasons on the IO dispatcher, stores them in the state and preselects the first one. The
 * screen calls setParams with the order and line, then edits the reason and comment, and each edit
 * recomputes actionEnabled through validateFields. addAnnul then builds an authorize-action record
 * from the current state and the user saved in SharedPreferences, and sends it to the create
 * interactor. All screen data lives in one StateFlow of PreparationOrderProductAnnulVS, and every
 * change replaces it through update and copy.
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
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderProductAnnulVS
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PreparationOrderProductAnnulViewModel(
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {
    /**
     * Built lazily, so the mapper is first created when init maps the loaded reasons.
     */
    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }
    private val _state = MutableStateFlow(PreparationOrderProductAnnulVS())
    /**
     * Read-only view of _state for the UI; only this class writes to _state.
     */
    val state: StateFlow<PreparationOrderProductAnnulVS> = _state

    init {
        // If loading the reasons throws, the handler only prints the error and the state keeps its
        // initial values.
        viewModelScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val authorizeActionReasons = withContext(Dispatchers.IO) {
                authorizeActionReasonListByTypeAndTargetInteractor.execute(
                    AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                        AuthorizeActionTargetEnum.Product,
                        AuthorizeActionTypeEnum.Annul,
                    )
                ).map { authorizeActionReasonVMMapper.map(it) }
            }
            // With an empty list, an empty AuthorizeActionReasonVM is selected. actionEnabled is
            // not recomputed here, so it keeps its earlier value until the reason or the comment
            // changes.
            _state.update {
                it.copy(
                    authorizeActionReasons = authorizeActionReasons,
                    authorizeActionReason = authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM()
                )
            }
        }
    }

    fun changeSideSheetType(sideSheetType: PreparationOrderProductAnnulVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: PreparationOrderProductAnnulVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: PreparationOrderProductAnnulVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Builds a fresh state that drops the ids, comment, flags and sheet types. It keeps the loaded
     * reasons and selects the first one again, so a later annul on this instance does not need to
     * reload them.
     */
    fun clean() {
        _state.update {
            PreparationOrderProductAnnulVS(
                authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason = it.authorizeActionReasons.firstOrNull() ?: AuthorizeActionReasonVM(),
            )
        }
    }

    /**
     * Must run before addAnnul, because addAnnul reads both ids back from the state. Only the id
     * is taken from the product line.
     */
    fun setParams(
        idPreparationOrder: String,
        preparationOrderXProduct: PreparationOrderXProductVM,
    ) {
        _state.update {
            it.copy(
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXProduct = preparationOrderXProduct.id,
            )
        }
    }

    /**
     * Only the new reason is passed to validateFields, so it is checked against the comment
     * already in the state.
     */
    fun changeAuthorizeActionReason(authorizeActionReason: AuthorizeActionReasonVM) {
        _state.update {
            it.copy(
                actionEnabled = validateFields(authorizeActionReason = authorizeActionReason),
                authorizeActionReason = authorizeActionReason,
            )
        }
    }

    /**
     * For example, if the selected reason has requireComment true, typing "  " gives actionEnabled
     * false and typing "ok" gives true.
     */
    fun changeAuthorizeActionReasonComment(authorizeActionReasonComment: String) {
        _state.update {
            it.copy(
                actionEnabled = validateFields(authorizeActionReasonComment = authorizeActionReasonComment),
                authorizeActionReasonComment = authorizeActionReasonComment,
            )
        }
    }

    /**
     * Sets loading while the request runs. On success annulled becomes true. On any Exception the
     * error is printed, only loading is cleared, and annulled keeps its earlier value.
     */
    fun addAnnul() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // The requesting user is built from the id and name saved in
                    // SharedPreferences, not from the state.
                    val userEntity = UserEntity(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences),
                    )
                    // Annulments made by a cashier wait for approval; other roles approve them directly
                    val authorizeActionState =
                        if (SettingsCore.getUserRole(sharedPreferences) == RoleEnum.Cashier) AuthorizeActionStateEnum.Pending
                        else AuthorizeActionStateEnum.Approved
                    // The record takes a new ObjectId hex string as its id. The comment is
                    // trimmed, and the reason is sent by id alone. idEntity holds the product line
                    // id. createdAt and updatedAt come from two separate Calendar calls, so they
                    // can differ slightly.
                    preparationOrderXAuthorizeActionCreateInteractor.execute(
                        PreparationOrderXAuthorizeActionCreateInteractor.Params(
                            PreparationOrderXAuthorizeActionEntity(
                                id = ObjectId().toHexString(),
                                idPreparationOrder = state.value.idPreparationOrder,
                                authorizeActionState = authorizeActionState,
                                authorizeActionType = AuthorizeActionTypeEnum.Annul,
                                authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                authorizeActionReason = AuthorizeActionReasonEntity(
                                    id = state.value.authorizeActionReason.id
                                ),
                                idEntity = state.value.idPreparationOrderXProduct,
                                createdAt = Calendar.getInstance().time,
                                updatedAt = Calendar.getInstance().time,
                                userRequest = userEntity,
                            )
                        )
                    )
                }
                // Only reached when execute returns without throwing.
                _state.update {
                    it.copy(
                        loading = false,
                        annulled = true,
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                    )
                }
            }
        }
    }

    /**
     * Defaults read the current state, so a caller passes only the field that is changing and the
     * other comes from the state.
     */
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment,
    ): Boolean {
        return when {
            // A blank reason id disables the action whatever the comment is, for example the empty
            // reason selected when no reasons were loaded.
            authorizeActionReason.id.isBlank() -> false
            // A comment is required only when the chosen reason asks for one, and a comment made
            // only of whitespace counts as missing.
            authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank() -> false
            else -> true
        }
    }
}
