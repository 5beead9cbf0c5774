/*
 * Gathers a cash register's closing figures in one immutable value: an overall sale amount, a sale
 * and void breakdown for each payment method, and cash drawer amounts. Every field has a default,
 * so an empty instance can be built and then filled through copy.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.zero

data class CashRegisterCloseBalanceVM(
    val currency: CurrencyEnum = CurrencyEnum.Pen,

    val totalSale: Double = Double.zero,

    val totalSaleCash: CashRegisterCloseBalancePaymentTypeVM = CashRegisterCloseBalancePaymentTypeVM(),
    val totalSaleCard: CashRegisterCloseBalancePaymentTypeVM = CashRegisterCloseBalancePaymentTypeVM(),
    val totalSaleQr: CashRegisterCloseBalancePaymentTypeVM = CashRegisterCloseBalancePaymentTypeVM(),
    val totalSaleBankTransaction: CashRegisterCloseBalancePaymentTypeVM = CashRegisterCloseBalancePaymentTypeVM(),
    val totalSaleThirdParty: CashRegisterCloseBalancePaymentTypeVM = CashRegisterCloseBalancePaymentTypeVM(),
    val totalSaleCredit: CashRegisterCloseBalancePaymentTypeVM = CashRegisterCloseBalancePaymentTypeVM(),

    val cashRegisterCash: Double = Double.zero,
    val cashRegisterOpen: Double = Double.zero,
    val cashRegisterIncome: Double = Double.zero,
    val cashRegisterWithdrawal: Double = Double.zero,
    val cashRegisterVoid: Double = Double.zero,
    val cashRegisterIncomeSale: Double = Double.zero,
)
