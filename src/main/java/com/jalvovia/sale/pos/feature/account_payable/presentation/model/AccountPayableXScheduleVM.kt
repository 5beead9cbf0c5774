/*
 * Holds, as an immutable presentation model, one installment of an account payable's payment
 * schedule: its sequence, amount, amount paid and still to pay, payment state, due date and
 * annulment data.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

import java.util.Date

/**
 * Defaults describe an unpaid installment at sequence Int.one; due stays null until set, and
 * nothing here derives amountToPay from amount and paid, so callers set each value.
 */
data class AccountPayableXScheduleVM (
    val id: String = String.empty,
    val sequence: Int = Int.one,
    val amount: Double = Double.zero,
    val idBatch: String? = null,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val paymentDate: Date = Date(),
    val paid: Double = Double.zero,
    val amountToPay: Double = Double.zero,
    val annulled: Boolean = false,
    val annulledDate: Date = Date(),
    val dueDate : Date= Date(),
    val due: Boolean? = null,
    val currency : CurrencyEnum = CurrencyEnum.Pen,
)
