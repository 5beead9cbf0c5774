/*
 * Immutable UI state for an order screen that keeps two lists of order products, a chosen
 * authorization reason with its comment, and status flags. Three sealed types choose which bottom
 * sheet, side sheet and snackbar are shown, with None meaning none is shown.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * Every property has a default, so a no-argument instance is an empty starting state: step New, no
 * overlays, empty lists and empty strings.
 */
data class PreparationOrderOnTheHouseVS(
    val loading: Boolean = false,
    val step: Step = Step.New,
    val changed: Boolean = false,
    val removed: Boolean = false,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = listOf(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val onTheHouseNew: List<PreparationOrderXProductVM> = listOf(),
    val onTheHouseCurrent: List<PreparationOrderXProductVM> = listOf(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    sealed interface Step {
        data object New : Step
        data object Current : Step
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object AuthorizeActionReason : BottomSheetType
        /**
         * Unlike the object variants, this sheet carries the specific product it refers to.
         */
        data class RemoveOnTheHouse(
            val preparationOrderXProduct: PreparationOrderXProductVM,
        ) : BottomSheetType
    }

    sealed interface SideSheetType {
        /**
         * None is the only variant, so this field has just one possible value.
         */
        data object None : SideSheetType
    }

    /**
     * Neither subtype passes a color, so both keep the null default.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        data object None : SnackbarType()
        data object AuthorizeCreated: SnackbarType()
    }
}
