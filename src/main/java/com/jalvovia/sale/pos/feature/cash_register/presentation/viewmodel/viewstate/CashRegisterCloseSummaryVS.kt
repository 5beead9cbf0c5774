/*
 * Holds the immutable UI state for the register-close summary, pairing a summary and a balance
 * model for each of the national and foreign currencies. It also holds the issue date and the
 * company and establishment data used for printing.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintCompanyVM
import com.jalvovia.core.android.library.core.features.printer.presentation.model.PrintEstablishmentVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterCloseBalanceVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterSummaryVM
import java.util.Calendar
import java.util.Date

/**
 * loading defaults to true, unlike the deposit state, so a freshly built summary state reads as
 * loading.
 */
data class CashRegisterCloseSummaryVS(
    val loading: Boolean = true,
    val cashSummaryNational: CashRegisterSummaryVM = CashRegisterSummaryVM(),
    val cashSummaryForeign: CashRegisterSummaryVM = CashRegisterSummaryVM(),
    val cashBalanceNational: CashRegisterCloseBalanceVM = CashRegisterCloseBalanceVM(),
    val cashBalanceForeign: CashRegisterCloseBalanceVM = CashRegisterCloseBalanceVM(),
    val biCurrencySales: Boolean = false,
    val issueDate: Date = Calendar.getInstance().time,
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,
    val currencyForeign: CurrencyEnum = CurrencyEnum.Usd,
    val printCompany: PrintCompanyVM = PrintCompanyVM(),
    val printEstablishment: PrintEstablishmentVM = PrintEstablishmentVM(),
)
