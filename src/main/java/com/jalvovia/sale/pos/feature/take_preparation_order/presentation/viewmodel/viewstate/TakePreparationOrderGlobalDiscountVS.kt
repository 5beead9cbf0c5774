/*
 * Holds the state of a preparation-order global discount screen as one immutable value: loading
 * flag, current step, discount entry, authorization reason choice, and which bottom sheet, side
 * sheet or snackbar is showing. Every field has a default, so the no-argument constructor gives a
 * starting state with nothing open and the action disabled.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM

/**
 * As a data class, states with equal fields compare equal, and copy yields changed instances
 * without mutating this one.
 */
data class TakePreparationOrderGlobalDiscountVS(
    val loading: Boolean = false,
    val step: Step = Step.None,
    val discount: Double = Double.zero,
    val percent: Boolean = true,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = emptyList(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    sealed interface Step {
        data object None : Step
        data object GlobalDiscount : Step
        data object AuthorizeActionCreated : Step
    }

    /**
     * Only None is declared here, so this is the only side sheet value available in this code.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object Discount : BottomSheetType
        data object AuthorizeActionReason : BottomSheetType
    }

    /**
     * Unlike the other sealed types, this one carries an optional colorStatusDefault. None passes
     * nothing, so its color is null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
