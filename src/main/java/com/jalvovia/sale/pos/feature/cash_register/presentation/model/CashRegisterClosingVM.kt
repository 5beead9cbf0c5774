/*
 * Holds a cash register closing summary as one immutable value: sale totals per payment method,
 * matching void totals per method, and opening, closing, income, outflow and void cash amounts.
 * Every amount defaults to Double.zero, the currency defaults to CurrencyEnum.Pen, and the id
 * defaults to ObjectId().toHexString().
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Equality covers every field, including id; the id default is evaluated at each construction
 * where no id is passed, while copy() keeps the existing id.
 */
data class CashRegisterClosingVM(
    val id: String = ObjectId().toHexString(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val totalSale: Double = Double.zero,
    val totalSaleCash: Double = Double.zero,
    val totalSaleCard: Double = Double.zero,
    val totalSaleQr: Double = Double.zero,
    val totalSaleThirdParty: Double = Double.zero,
    val totalSaleBankTransaction: Double = Double.zero,
    val totalSaleCreditNote: Double = Double.zero,
    val totalSaleCredit: Double = Double.zero,
    val totalSaleVoidCash: Double = Double.zero,
    val totalSaleVoidCard: Double = Double.zero,
    val totalSaleVoidQr: Double = Double.zero,
    val totalSaleVoidThirdParty: Double = Double.zero,
    val totalSaleVoidBankTransaction: Double = Double.zero,
    val totalSaleVoidCreditNote: Double = Double.zero,
    val totalSaleVoidCredit: Double = Double.zero,
    val cashRegisterOpen: Double = Double.zero,
    val cashRegisterClose: Double = Double.zero,
    val cashRegisterIncome: Double = Double.zero,
    val cashRegisterOutflow: Double = Double.zero,
    val cashRegisterVoid: Double = Double.zero,
    val cashRegisterIncomeSale: Double = Double.zero,
)
