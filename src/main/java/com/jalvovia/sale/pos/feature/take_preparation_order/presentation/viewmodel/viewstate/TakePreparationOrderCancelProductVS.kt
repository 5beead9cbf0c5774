/*
 * Holds the immutable screen state for cancelling a product in a preparation order: loading flag
 * and step, the authorization reasons with the selected one and its comment, the order and line
 * ids, and which bottom sheet, side sheet or snackbar is shown.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM

/**
 * Every property has a default, so the no-argument constructor yields the initial state with
 * nothing selected, loaded or shown.
 */
data class TakePreparationOrderCancelProductVS(
    val loading: Boolean = false,
    val step: Step = Step.None,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = listOf(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.Companion.empty,
    val idPreparationOrder: String = String.Companion.empty,
    val idPreparationOrderXProduct: String = String.Companion.empty,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    sealed interface Step {
        data object None : Step
        data object AuthorizeActionCreated : Step
        data object ProductCancelled : Step
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object AuthorizeActionReason : BottomSheetType
    }

    /**
     * Variants may pass a status colour to this constructor; None passes nothing, so its colour
     * stays null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        data object None : SnackbarType()
    }
}
