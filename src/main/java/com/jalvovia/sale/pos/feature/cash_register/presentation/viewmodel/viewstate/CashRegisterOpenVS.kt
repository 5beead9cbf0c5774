/*
 * Immutable screen state for opening a cash register, keeping counted and current cash,
 * denomination lists and the open bottom sheet separately for a national and a foreign currency,
 * with Step marking which currency is in use.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.MoneyVM

/**
 * Because currency defaults to currencyNational, CashRegisterOpenVS(currencyNational =
 * CurrencyEnum.Usd) also starts with currency Usd unless currency is passed explicitly.
 */
data class CashRegisterOpenVS(
    val loading: Boolean = false,
    val biCurrencySales: Boolean = false,
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,
    val currencyForeign: CurrencyEnum = CurrencyEnum.Usd,
    val currency: CurrencyEnum = currencyNational,

    val countingCashNational: Double = Double.zero,
    val countingCashForeign: Double = Double.zero,

    val currentCashNational: Double = Double.zero,
    val currentCashForeign: Double = Double.zero,

    val moneyNational: List<MoneyVM> = emptyList(),
    val moneyForeign: List<MoneyVM> = emptyList(),

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val step: Step = Step.National,
    val opened: Boolean = false
) {

    sealed interface Step {
        data object National : Step
        data object Foreign : Step
    }


    sealed interface BottomSheetType {
        data object CashRegisterKeypadAmount : BottomSheetType
        data class CashRegisterKeypadMoney(val money: MoneyEnum) : BottomSheetType
        /**
         * Both amounts are nullable, so either currency's value can be absent independently.
         */
        data class Maladjustment(val national: Double?, val foreign: Double?) : BottomSheetType
        data object Confirm : BottomSheetType
        /**
         * This is the default value of bottomSheetType.
         */
        data object None : BottomSheetType
    }
}
