/*
 * Holds the immutable screen state for counting cash while closing a register, in national and
 * optionally foreign currency. Counted and expected totals are kept per currency, and step picks
 * which pair the derived diffCash and state read, so changing step from National to Foreign
 * switches both without copying amounts. The sheet fields record which bottom or side sheet is
 * open.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.MoneyVM

data class CashRegisterCloseCountingVS(
    val loading: Boolean = true,
    val biCurrencySales: Boolean = false,
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,
    val currencyForeign: CurrencyEnum = CurrencyEnum.Usd,
    val currency: CurrencyEnum = currencyNational,
    val currentCashNational: Double = Double.zero,
    val currentCashForeign: Double = Double.zero,

    val countingCashNational: Double = Double.zero,
    val countingCashForeign: Double = Double.zero,

    val idBalanceNational: String = String.empty,
    val idBalanceForeign: String = String.empty,

    val moneyNational: List<MoneyVM> = listOf(),
    val moneyForeign: List<MoneyVM> = listOf(),

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val step: Step = Step.National,
    val completed: Boolean = false
) {
    /**
     * Counted minus expected for the active step; for example, counting 95 against an expected 100
     * on National gives -5.
     */
    val diffCash get() = if (step == Step.National ) countingCashNational - currentCashNational else countingCashForeign - currentCashForeign

    val state: State
        get() = when {
            // The active step's currency is passed to the sign checks, and a difference they treat
            // as neither below nor above zero yields None.
            diffCash.isLtZero(if (step == Step.National) currencyNational else currencyForeign) -> State.Deficit
            diffCash.isGtZero(if (step == Step.National) currencyNational else currencyForeign) -> State.Surplus
            else -> State.None
        }


    /**
     * Step, SideSheetType and State are plain interfaces, not sealed, so a when over them needs an
     * else branch.
     */
    interface Step {
        data object National: Step
        data object Foreign: Step
    }

    sealed interface BottomSheetType {
        data object CashRegisterKeypadAmount: BottomSheetType
        data object None: BottomSheetType
        /**
         * Unlike the other cases, this one carries a MoneyEnum, so two values are equal only when
         * their money matches.
         */
        data class CashRegisterKeypadMoney(val money:MoneyEnum): BottomSheetType
    }

    interface SideSheetType{
        data object None : SideSheetType
        data object CashFlowAdd : SideSheetType
    }

    interface State {
        data object Surplus : State
        data object Deficit : State
        data object None : State
    }
}
