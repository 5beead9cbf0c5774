/*
 * Holds immutable screen state for applying one discount to a whole preparation order. Every field
 * has a default, so a bare constructor gives an idle, unchanged state, and updates are made by
 * copying with new values. Which sheet or snackbar shows is carried as sealed types, and each
 * defaults to None.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM

data class PreparationOrderGlobalDiscountVS(
    val loading: Boolean = false,
    val changed: Boolean = false,
    val discount: Double = Double.zero,
    val percent: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = emptyList(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * The state holds a single value of this type, so at most one bottom sheet variant is selected
     * at a time.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object Discount : BottomSheetType
        data object AuthorizeActionReason : BottomSheetType
    }

    /**
     * A snackbar variant may carry a status color, and None passes the null default.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
