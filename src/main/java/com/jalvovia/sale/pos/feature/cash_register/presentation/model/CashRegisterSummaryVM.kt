/*
 * Immutable data class holding a balance's deposit totals, split into cash, safe and bank, in one
 * currency.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Defaults allow construction with no arguments.
 */
data class CashRegisterSummaryVM(
    val idCashBalance: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val depositCash: Double = Double.zero,
    val depositSafe: Double = Double.zero,
    val depositBank: Double = Double.zero,
)
