/*
 * Holds the screen state for a cash-flow list, covering loading, display mode, amounts in two
 * currencies, bank accounts and the open sheets. As a data class, copy() yields a changed state.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.cash_flow.presentation.model.CashFlowVM

/**
 * The defaults give the first state: loading true, zero amounts, empty lists, Pen national and Usd
 * foreign.
 */
data class CashFlowsVS(
    val loading: Boolean = true,
    val displayMode: DisplayModeEnum = DisplayModeEnum.List,
    val amountNational: Double = Double.zero,
    val amountForeign: Double = Double.zero,
    val biCurrencySales: Boolean = false,
    val cashFlows: List<CashFlowVM> = listOf(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,
    val currencyForeign: CurrencyEnum = CurrencyEnum.Usd,
    val bankAccounts: List<BankAccountVM> = listOf(),
    val sideSheetType: SideSheetType = SideSheetType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None
) {

    /**
     * The state holds one side sheet at a time, and None means none is open.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object CashFlowAdd : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        /**
         * Carries the note text to show, and two Notes with equal text compare equal.
         */
        data class Note(
            val note: String
        ) : BottomSheetType
    }

}
