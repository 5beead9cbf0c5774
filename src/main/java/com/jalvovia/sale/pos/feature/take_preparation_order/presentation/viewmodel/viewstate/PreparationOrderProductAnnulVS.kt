/*
 * Holds the immutable screen state for annulling a product from a preparation order: progress and
 * result flags, the selectable and chosen authorization reasons with a comment, the order and
 * product ids, and which bottom sheet, side sheet or snackbar is shown, each defaulting to None.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM

data class PreparationOrderProductAnnulVS(
    val loading: Boolean = false,
    val annulled: Boolean = false,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = listOf(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val idPreparationOrderXProduct: String = String.empty,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * Each snackbar variant may carry a status color; None passes none, so the color stays null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }

    /**
     * As an interface rather than a sealed class, this can be implemented outside this file, so a
     * when over it is not exhaustive.
     */
    interface SideSheetType {
        data object None : SideSheetType
    }

    interface BottomSheetType {
        data object None : BottomSheetType
        /**
         * The only bottom sheet besides None declared here.
         */
        data object AuthorizeActionReason : BottomSheetType
    }
}
