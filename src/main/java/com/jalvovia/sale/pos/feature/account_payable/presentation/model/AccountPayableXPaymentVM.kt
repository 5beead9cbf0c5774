/*
 * Holds, as an immutable presentation model, one payment made against an account payable: its
 * amount and any excess with the excess type, the payment method and optional sub-method, payment
 * and annulment dates, operation number, bank account and currency. A bare constructor call gives
 * an unannulled cash payment in CurrencyEnum.Pen with zero amounts.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM

import java.util.Date

/**
 * Equality and copy cover all twelve properties, and both dates default to the time of
 * construction even when annulled is false, so two default instances built at different moments
 * can compare unequal.
 */
data class AccountPayableXPaymentVM (
    val id : String = String.empty,
    val amount : Double = Double.zero,
    val amountExcess : Double = Double.zero,
    val paymentMethod : PaymentMethodEnum = PaymentMethodEnum.Cash,
    val subPaymentMethod : SubPaymentMethodEnum? = null,
    val paymentDate : Date = Date(),
    val annulled : Boolean = false,
    val annulledDate : Date = Date(),
    val operationNumber : String = String.empty,
    val amountExcessType : AmountExcessTypeEnum? = null,
    val bankAccount: BankAccountVM = BankAccountVM(),
    val currency : CurrencyEnum = CurrencyEnum.Pen,
)
