/*
 * Immutable view state for the on-the-house part of taking a preparation order. It holds loading
 * and action flags, the authorization reasons with the selected reason and comment, the order id,
 * the new and current product lists, and which step, bottom sheet, side sheet or snackbar is
 * active. Every field has a default, so a bare constructor call yields an idle state with empty
 * lists and None types.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

data class TakePreparationOrderOnTheHouseVS(
    val loading: Boolean = false,
    val step: Step = Step.None,
    val actionEnabled: Boolean = false,
    val current: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = listOf(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val preparationOrderXProductsNew: List<PreparationOrderXProductVM> = listOf(),
    val preparationOrderXProductsCurrent: List<PreparationOrderXProductVM> = listOf(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * Both give and remove have two stages: an authorization-created stage and an on-the-house
     * stage.
     */
    sealed interface Step {
        data object None : Step
        data object AuthorizeActionCreatedGive : Step
        data object AuthorizeActionCreatedRemove : Step
        data object OnTheHouseGive : Step
        data object OnTheHouseRemove : Step
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object AuthorizeActionReason : BottomSheetType
        /**
         * Carries the product the removal sheet refers to.
         */
        data class RemoveOnTheHouse(val preparationOrderXProduct: PreparationOrderXProductVM) : BottomSheetType
    }

    /**
     * The colour is null unless a subtype passes one, as with None.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
