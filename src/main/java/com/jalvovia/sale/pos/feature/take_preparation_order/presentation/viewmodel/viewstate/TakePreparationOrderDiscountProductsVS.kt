/*
 * Immutable screen state for discounting products of a preparation order, with nested sealed types
 * that select the current step and which bottom sheet, side sheet or snackbar is shown. Its
 * defaults describe an idle screen: not loading, step None, zero discounts, percent true, Pen
 * currency and every overlay None. As a data class, it is changed through copy, so each update
 * yields a new state object.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

data class TakePreparationOrderDiscountProductsVS(
    val loading: Boolean = false,
    val step: Step = Step.None,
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
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * Sealed, so a when over Step must cover all three objects or add an else branch.
     */
    sealed interface Step {
        data object None: Step
        data object AuthorizeActionCreated: Step
        data object ProductsDiscount: Step
    }

    sealed interface BottomSheetType {
        data object None: BottomSheetType
        data object Discount: BottomSheetType
        data object AuthorizeActionReason: BottomSheetType
    }

    /**
     * With only None declared, sideSheetType can hold no other value here.
     */
    sealed interface SideSheetType {
        data object None: SideSheetType
    }


    /**
     * Variants may pass a status color to the constructor; None passes nothing, so its
     * colorStatusDefault stays null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }

}
