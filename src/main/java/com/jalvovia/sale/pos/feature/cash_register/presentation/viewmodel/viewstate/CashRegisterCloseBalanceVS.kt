/*
 * Holds the immutable screen state for closing a cash register balance: the current step, the
 * national and foreign currencies with a balance for each, and which bottom or side sheet is open.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterCloseBalanceVM

/**
 * The currency parameter defaults to the passed currencyNational, but copy() keeps the current
 * currency, so changing currencyNational through copy() does not change currency.
 */
data class CashRegisterCloseBalanceVS(
    val loading: Boolean = false,
    val step: Step = Step.National,
    val biCurrencySales: Boolean = false,
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,
    val currencyForeign: CurrencyEnum = CurrencyEnum.Usd,
    val currency: CurrencyEnum = currencyNational,
    val balanceNational: CashRegisterCloseBalanceVM = CashRegisterCloseBalanceVM(),
    val balanceForeign: CashRegisterCloseBalanceVM = CashRegisterCloseBalanceVM(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None
) {
    /**
     * Being sealed with two objects, a when over Step needs no else branch.
     */
    sealed interface Step {
        data object National : Step
        data object Foreign : Step
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object CloseCashRegister : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
        data object CashFlowAdd : SideSheetType
    }
}
