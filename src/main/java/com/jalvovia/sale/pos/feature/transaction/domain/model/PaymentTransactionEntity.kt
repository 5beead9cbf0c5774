/*
 * Holds one payment transaction as a plain value in which every field has a default, so an
 * instance can be built with no arguments.
 */
package com.jalvovia.sale.pos.feature.transaction.domain.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar
import java.util.Date

/**
 * The issueDate default is evaluated on each construction, so every default-built instance gets
 * the current time rather than one shared date. The other defaults are fixed: a pending cash
 * purchase in Pen with zero amount and tip, and an empty id, authorization code and card mask.
 */
data class PaymentTransactionEntity(
    val id: String = String.empty,
    val issueDate: Date = Calendar.getInstance().time,
    val paymentTransactionType: PaymentTransactionTypeEnum = PaymentTransactionTypeEnum.Purchase,
    val paymentTransactionStatus: PaymentTransactionStatusEnum = PaymentTransactionStatusEnum.Pending,
    val paymentMethod: PaymentMethodEnum = PaymentMethodEnum.Cash,
    val amount: Double = Double.zero,
    val tip: Double = Double.zero,
    val authorizationCode: String = String.empty,
    val cardMask: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen
)
