/*
 * Immutable view state for the screen that cancels products of a preparation order. Its defaults
 * describe an idle screen: not loading, no step reached, no reason or comment chosen, and no sheet
 * or snackbar shown. Nested sealed types name the progress step and which bottom sheet, side sheet
 * or snackbar is open.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

data class TakePreparationOrderCancelProductsVS(
    val loading: Boolean = false,
    val step: Step = Step.None,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = listOf(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val preparationOrderXProducts: List<PreparationOrderXProductVM> = listOf(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * None is the default; the other two objects mark that products were cancelled or that an
     * authorization action was created.
     */
    sealed interface Step {
        data object None : Step

        data object ProductsCancelled : Step

        data object AuthorizeActionCreated : Step
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType

        data object AuthorizeActionReason : BottomSheetType
    }

    /**
     * A snackbar variant may carry a status color, but None passes nothing, so its color stays
     * null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }
}
