/*
 * Immutable state holding a discount (value, percent-or-amount flag, currency), the offered and
 * chosen authorize-action reasons with a comment, the order's product lines, consumption-surcharge
 * settings, and which bottom sheet, side sheet or snackbar is showing.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * The defaults give a blank start: not loading, unchanged, zero discounts read as a percent,
 * currency Pen, action disabled, empty lists and strings, and no sheet or snackbar.
 */
data class PreparationOrderProductsDiscountVS(
    val loading: Boolean = false,
    val changed: Boolean = false,
    val saleDiscount: Double = Double.zero,
    val rawDiscount: Double = Double.zero,
    val percent: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = emptyList(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val preparationOrderXProducts: List<PreparationOrderXProductVM> = emptyList(),
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * Each snackbar variant may carry a ColorStatusDefault; None passes none, so the color stays
     * null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }

    /**
     * Being a plain interface rather than sealed, a when over it needs an else branch.
     */
    interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Like SideSheetType, this interface is not sealed, so new variants can be declared elsewhere.
     */
    interface BottomSheetType {
        data object None : BottomSheetType
        data object Discount : BottomSheetType
        data object AuthorizeActionReason : BottomSheetType
    }
}
