/*
 * Holds one cash register balance record as an immutable value: its currency, device and
 * establishment identity, open and close dates, sale totals split by payment method and by voided
 * payment method, register open, close, income, outflow, void and income-sale amounts, and
 * completed and synced flags.
 */
package com.jalvovia.core.android.library.core_model.cash_register

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date

/**
 * Only currency is required, and every other field has a default. When no id is given, a new
 * ObjectId is drawn each time, so two entities built from the same other values are not equal.
 * copy() keeps the existing id unless a new one is passed.
 */
data class CashRegisterBalanceEntity(
    val id: String = ObjectId().toHexString(),
    val currency: CurrencyEnum,
    val idDevice : String = String.empty,
    val deviceName : String = String.empty,
    val idEstablishment : String = String.empty,
    val establishmentName : String = String.empty,
    val openDate : Date? = null,
    val closeDate : Date? = null,
    val totalSale : Double = Double.zero,
    val totalSaleCash : Double = Double.zero,
    val totalSaleCard : Double = Double.zero,
    val totalSaleQR : Double = Double.zero,
    val totalSaleThirdParty : Double = Double.zero,
    val totalSaleBankTransaction : Double = Double.zero,
    val totalSaleCreditNote : Double = Double.zero,
    val totalSaleCredit : Double = Double.zero,
    val totalSaleVoidCash: Double = Double.zero,
    val totalSaleVoidCard: Double = Double.zero,
    val totalSaleVoidQR: Double = Double.zero,
    val totalSaleVoidThirdParty: Double = Double.zero,
    val totalSaleVoidBankTransaction: Double = Double.zero,
    val totalSaleVoidCreditNote: Double = Double.zero,
    val totalSaleVoidCredit: Double = Double.zero,
    val cashRegisterOpen : Double = Double.zero,
    val cashRegisterClose : Double = Double.zero,
    val cashRegisterIncome : Double = Double.zero,
    val cashRegisterOutflow : Double = Double.zero,
    val cashRegisterVoid : Double = Double.zero,
    val cashRegisterIncomeSale : Double = Double.zero,
    val completed: Boolean = false,
    val synced : Boolean = false
)
