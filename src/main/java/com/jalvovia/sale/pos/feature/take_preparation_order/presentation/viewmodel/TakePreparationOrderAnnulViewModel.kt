/*
 * Drives the screen that annuls a preparation order, holding all screen data in one `StateFlow` of
 * `TakePreparationOrderAnnulVS` that every method reads and replaces through `update`. At startup
 * it loads the annul reasons for the root target and the signed-in user from preferences.
 * `setParams` then supplies the order id and its product, course and fire lists, and the reason
 * and comment inputs recompute `actionEnabled`. `requestAnnul` either opens an authorize modal for
 * cashiers or calls `annul` directly. `annul` deletes the order's product and course rows, records
 * approved annul actions for live fires, and then either cancels the order or creates a canceled
 * checkout.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ifEmptyNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.authorize_action.domain.interactor.AuthorizeActionReasonListByTypeAndTargetInteractor
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.mapper.AuthorizeActionReasonVMMapper
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateCanceledInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCancelInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseDeleteInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductDeleteInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderAnnulVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The constructor receives one interactor per backend step of the annul flow. `SharedPreferences`
 * is read through `SettingsCore` whenever the current user is needed, both for the view state and
 * for the requesting user in `annul`.
 */
class TakePreparationOrderAnnulViewModel(
    private val authorizeActionReasonListByTypeAndTargetInteractor: AuthorizeActionReasonListByTypeAndTargetInteractor,
    private val preparationOrderXAuthorizeActionCreateInteractor: PreparationOrderXAuthorizeActionCreateInteractor,
    private val preparationOrderXProductDeleteInteractor: PreparationOrderXProductDeleteInteractor,
    private val preparationOrderXCourseDeleteInteractor: PreparationOrderXCourseDeleteInteractor,
    private val preparationOrderCancelInteractor: PreparationOrderCancelInteractor,
    private val checkoutCreateCanceledInteractor: CheckoutCreateCanceledInteractor,
    private val sharedPreferences: SharedPreferences,
) : CoreViewModel() {
    //<editor-fold desc="Mappers">
    private val authorizeActionReasonVMMapper by lazy { AuthorizeActionReasonVMMapper() }
    //</editor-fold>
    //<editor-fold desc="Attributes">
    private val _state = MutableStateFlow(TakePreparationOrderAnnulVS())
    //</editor-fold>
    //<editor-fold desc="Init">
    init {
        // The reasons query runs on the IO dispatcher. Each result is mapped to a view model
        // before it is stored, so the UI only ever sees `AuthorizeActionReasonVM` values.
        viewModelScope.launch {
            try {
            val reasons = withContext(Dispatchers.IO) {
                authorizeActionReasonListByTypeAndTargetInteractor.execute(
                    params = AuthorizeActionReasonListByTypeAndTargetInteractor.Params(
                        authorizeActionTarget = AuthorizeActionTargetEnum.Root,
                        authorizeActionType = AuthorizeActionTypeEnum.Annul
                    )
                ).map { authorizeActionReasonVMMapper.map(it) }
            }
            // The first reason becomes the preselected one, and `user` is rebuilt from preferences
            // in the same update. This way a single emission carries both the reasons and the
            // user.
            _state.update {
                // Fall back to an empty reason when the list has none
                val firstReason = reasons.firstOrNull()
                it.copy(
                    authorizeActionReasons = reasons,
                    authorizeActionReason = if (firstReason.isNull()) AuthorizeActionReasonVM() else firstReason as AuthorizeActionReasonVM,
                    user = UserVM(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences),
                        role = SettingsCore.getUserRole(sharedPreferences)
                    )
                )
            }
            } catch (ex: Exception) {
                // If the reasons query fails, the error is only printed. The reason list and
                // selection keep their view-state defaults.
                ex.printStackTrace()
                // The user is still filled on failure, because `requestAnnul` decides between the
                // modal and a direct annul from `state.value.user.role`.
                _state.update {
                    it.copy(
                        user = UserVM(
                            id = SettingsCore.getUserId(sharedPreferences),
                            firstName = SettingsCore.getUserFirstName(sharedPreferences),
                            lastName = SettingsCore.getUserLastName(sharedPreferences),
                            role = SettingsCore.getUserRole(sharedPreferences)
                        )
                    )
                }
            }
        }
    }
    //</editor-fold>
    //<editor-fold desc="StateFlow utils">
    val state: StateFlow<TakePreparationOrderAnnulVS>
        get() = _state

    /**
     * Each of these setters replaces one UI-surface field and leaves the rest of the state
     * untouched.
     */
    fun changeModalType(modalType: TakePreparationOrderAnnulVS.ModalType) {
        _state.update { it.copy(modalType = modalType) }
    }

    /**
     * With no argument, this call resets the side sheet to `None`, so callers can close it without
     * naming a type; the bottom sheet and snackbar setters below default the same way.
     */
    fun changeSideSheetType(sideSheetType: TakePreparationOrderAnnulVS.SideSheetType = TakePreparationOrderAnnulVS.SideSheetType.None) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderAnnulVS.BottomSheetType = TakePreparationOrderAnnulVS.BottomSheetType.None) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: TakePreparationOrderAnnulVS.SnackbarType = TakePreparationOrderAnnulVS.SnackbarType.None) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }
    //</editor-fold>
    // <editor-fold desc="Inputs">
    fun clean() {
        // The screen is reset by building a fresh `TakePreparationOrderAnnulVS` rather than by
        // copying the old one. Only the loaded reasons survive; the selection goes back to the
        // first reason and the user is reread. Order id, lists, comment, `loading`, `annulled` and
        // the UI types return to the view state's defaults.
        _state.update {
            val firstReason = it.authorizeActionReasons.firstOrNull()
            TakePreparationOrderAnnulVS(
                authorizeActionReasons = it.authorizeActionReasons,
                authorizeActionReason = if (firstReason.isNull()) AuthorizeActionReasonVM() else firstReason as AuthorizeActionReasonVM,
                user = UserVM(
                    id = SettingsCore.getUserId(sharedPreferences),
                    firstName = SettingsCore.getUserFirstName(sharedPreferences),
                    lastName = SettingsCore.getUserLastName(sharedPreferences),
                    role = SettingsCore.getUserRole(sharedPreferences)
                )
            )
        }
    }

    /**
     * `annul` reads the order id and the product, course and fire lists from the state, not from
     * its arguments. So this method must run before `requestAnnul` or `annul`, or they act on the
     * defaults.
     */
    fun setParams(
        idPreparationOrder: String,
        products: List<PreparationOrderXProductVM>,
        courses: List<PreparationOrderXProductVM>,
        fires: List<PreparationOrderXProductVM>,
        authorizeActions: List<AuthorizeActionVM>,
    ) {
        _state.update {
            it.copy(
                idPreparationOrder = idPreparationOrder,
                products = products,
                courses = courses,
                fires = fires,
                authorizeActions = authorizeActions
            )
        }
    }

    /**
     * `validateFields` is given the new reason and takes the stored comment as its default. This
     * way the check sees the value being set instead of the one still in the state.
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
     * This mirrors `changeAuthorizeActionReason`: the new comment is passed, and the stored reason
     * is used. For example, a reason with `requireComment = true` and a comment of "  " gives
     * `actionEnabled = false`.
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
     * Only `RoleEnum.Cashier` is stopped here. That role gets the `Authorize` modal, whose outcome
     * is expected to call `annul` with the authorizing user.
     */
    fun requestAnnul() {
        when (state.value.user.role) {
            RoleEnum.Cashier -> {
                _state.update { it.copy(modalType = TakePreparationOrderAnnulVS.ModalType.Authorize) }
            }

            else -> {
                // Every other role annuls at once, using the current user as the approving user.
                annul()
            }
        }
    }

    /**
     * The `user` parameter becomes `userResponse` on each recorded authorize action, and it
     * defaults to the signed-in user. The requesting user is always reread from preferences.
     */
    fun annul(user: UserVM = state.value.user) {
        viewModelScope.launch {
            try {
                // `loading` is raised before the IO block and cleared on both the success path and
                // the failure path.
                _state.update { it.copy(loading = true) }
                // The steps inside this block run one after another. An exception in any step
                // skips the remaining steps and jumps to the catch. Steps already done are not
                // undone here, and `annulled` stays false.
                withContext(Dispatchers.IO) {
                    // Products
                    state.value.products
                        .forEach { product ->
                            preparationOrderXProductDeleteInteractor.execute(
                                params = PreparationOrderXProductDeleteInteractor.Params(
                                    idPreparationOrder = state.value.idPreparationOrder,
                                    idPreparationOrderXProduct = product.id
                                )
                            )
                        }
                    // Courses
                    val idPreparationOrderXCourse = state.value.courses
                        .firstOrNull()
                        ?.idPreparationOrderXCourse
                        ?.ifEmptyNull()
                    // The course id was taken from the first course only, before its rows are
                    // deleted. Each course entry is then deleted as a product row by its own `id`.
                    state.value.courses
                        .forEach { course ->
                            preparationOrderXProductDeleteInteractor.execute(
                                params = PreparationOrderXProductDeleteInteractor.Params(
                                    idPreparationOrder = state.value.idPreparationOrder,
                                    idPreparationOrderXProduct = course.id
                                )
                            )
                        }
                    // The course record itself is deleted once, after its item rows. This happens
                    // only when the first course supplied a non-blank `idPreparationOrderXCourse`;
                    // otherwise the step is skipped, and the `!!` cannot fire because the check
                    // passed.
                    if (idPreparationOrderXCourse.isNotNullOrBlank()) {
                        preparationOrderXCourseDeleteInteractor.execute(
                            params = PreparationOrderXCourseDeleteInteractor.Params(
                                idPreparationOrder = state.value.idPreparationOrder,
                                idPreparationOrderXCourse = idPreparationOrderXCourse!!
                            )
                        )
                    }
                    // `userFrom` is the device's signed-in user, built from preferences. It is
                    // sent as the requester on authorize actions and as the user of the canceled
                    // checkout.
                    val userFrom = UserEntity(
                        id = SettingsCore.getUserId(sharedPreferences),
                        firstName = SettingsCore.getUserFirstName(sharedPreferences),
                        lastName = SettingsCore.getUserLastName(sharedPreferences),
                        role = SettingsCore.getUserRole(sharedPreferences)
                    )
                    // `userTo` is copied from the `user` argument. In the cashier flow it can
                    // differ from `userFrom`. Each non-`Canceled` fire then gets an `Approved`
                    // `Annul` action on the `Product` target. That action has a new `ObjectId` hex
                    // id, only the reason's id, the trimmed comment, and the fire's discount
                    // fields.
                    val userTo = UserEntity(
                        id = user.id,
                        firstName = user.firstName,
                        lastName = user.lastName,
                        role = user.role,
                    )
                    // Fires
                    state.value.fires
                        .filter { it.state != StatePreparationOrderEnum.Canceled }
                        .forEach { fire ->
                            preparationOrderXAuthorizeActionCreateInteractor.execute(
                                params = PreparationOrderXAuthorizeActionCreateInteractor.Params(
                                    PreparationOrderXAuthorizeActionEntity(
                                        id = ObjectId().toHexString(),
                                        idPreparationOrder = state.value.idPreparationOrder,
                                        authorizeActionState = AuthorizeActionStateEnum.Approved,
                                        authorizeActionType = AuthorizeActionTypeEnum.Annul,
                                        authorizeActionTarget = AuthorizeActionTargetEnum.Product,
                                        authorizeActionReason = AuthorizeActionReasonEntity(
                                            id = state.value.authorizeActionReason.id,
                                        ),
                                        authorizeActionReasonComment = state.value.authorizeActionReasonComment.trim(),
                                        idEntity = fire.id,
                                        discount = fire.rawDiscount,
                                        percent = fire.percent,
                                        onTheHouse = fire.onTheHouse,
                                        createdAt = Calendar.getInstance().time,
                                        updatedAt = Calendar.getInstance().time,
                                        userRequest = userFrom,
                                        userResponse = userTo
                                    )
                                )
                            )
                        }
                    // The branch is chosen on the unfiltered fires list. For example, if fires =
                    // [one fire already `Canceled`], no authorize action is created above, yet the
                    // list is not empty, so the canceled-checkout branch runs. The order is
                    // cancelled directly only when no fires were passed at all.
                    if (state.value.fires.isEmpty()) {
                        preparationOrderCancelInteractor.execute(
                            params = PreparationOrderCancelInteractor.Params(
                                idPreparationOrder = state.value.idPreparationOrder
                            )
                        )
                    } else {
                        // Unlike the authorize actions, this call sends the reason with both its
                        // id and name, and it sends the comment untrimmed.
                        checkoutCreateCanceledInteractor.execute(
                            params = CheckoutCreateCanceledInteractor.Params(
                                id = state.value.idPreparationOrder,
                                user = userFrom,
                                authorizeActionReason = AuthorizeActionReasonEntity(
                                    id = state.value.authorizeActionReason.id,
                                    name = state.value.authorizeActionReason.name,
                                ),
                                authorizeActionReasonComment = state.value.authorizeActionReasonComment
                            )
                        )
                    }
                }
                // `annulled = true` is set only after every step above has returned without
                // throwing.
                _state.update {
                    it.copy(
                        loading = false,
                        annulled = true
                    )
                }
            } catch (ex: Exception) {
                // A failure is only printed and clears `loading`. No snackbar or error field is
                // set here.
                ex.printStackTrace()
                _state.update { it.copy(loading = false) }
            }
        }
    }
    //</editor-fold>
    // <editor-fold desc="Validations">
    private fun validateFields(
        authorizeActionReason: AuthorizeActionReasonVM = state.value.authorizeActionReason,
        authorizeActionReasonComment: String = state.value.authorizeActionReasonComment,
    ): Boolean {
        // A reason with a blank `id` never enables the action, whatever the comment is.
        if (authorizeActionReason.id.isBlank())
            return false
        // A comment is required only when the selected reason sets `requireComment`, and
        // whitespace alone does not count.
        if (authorizeActionReason.requireComment && authorizeActionReasonComment.isBlank())
            return false
        return true
    }
    //</editor-fold>
}
