/*
 * Holds the figures for a printed cash register closing report: who and where it was issued, when,
 * and amounts split by currency. Each nested type is used twice, once for the national currency
 * and once for the foreign one, so callers must put each value in the field for its currency.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar
import java.util.Date

/**
 * issueDate defaults to the time the object is built, and copy() keeps that time unless a new one
 * is passed.
 */
data class PrintCashRegisterCloseVM(
    val company: PrintCompanyVM = PrintCompanyVM(),
    val establishment: PrintEstablishmentVM = PrintEstablishmentVM(),
    val device: PrintDeviceVM = PrintDeviceVM(),
    val cashier: PrintUserVM = PrintUserVM(),
    val issueDate: Date = Calendar.getInstance().time,
    val biCurrencySales: Boolean = false,
    val currencyNational: CurrencyEnum = CurrencyEnum.Pen,
    val currencyForeign: CurrencyEnum = CurrencyEnum.Usd,
    val balanceNational: Balance = Balance(),
    val balanceForeign: Balance = Balance(),
    val summaryNational: Summary = Summary(),
    val summaryForeign: Summary = Summary(),
    val depositNational: Deposit = Deposit(),
    val depositForeign: Deposit = Deposit()
){
    /**
     * Every amount defaults to Double.zero, so a field left unset prints as zero, not as missing.
     */
    data class Balance(
        val sale: Double = Double.zero,
        val cash: Double = Double.zero,
        val card: Double = Double.zero,
        val qr: Double = Double.zero,
        val bankTransaction: Double = Double.zero,
        val thirdParty: Double = Double.zero,
        val credit: Double = Double.zero
    )

    /**
     * The six amounts are kept separately, and this type does not compute any of them from the
     * others.
     */
    data class Summary(
        val open: Double = Double.zero,
        val close: Double = Double.zero,
        val income: Double = Double.zero,
        val outflow: Double = Double.zero,
        val void: Double = Double.zero,
        val incomeSale: Double = Double.zero
    )

    /**
     * These are the three deposit amounts for one currency.
     */
    data class Deposit(
        val cash: Double = Double.zero,
        val safe: Double = Double.zero,
        val bank: Double = Double.zero
    )
}
