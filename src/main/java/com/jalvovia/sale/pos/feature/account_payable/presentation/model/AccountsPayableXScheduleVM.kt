/*
 * Describes one schedule entry of an account payable as an immutable value. It carries the amount,
 * paid and outstanding figures, dates, payment state, currency and a selected flag, and changes
 * are made through copy.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.empty

import java.util.Date

/**
 * sequence starts at one by default, while idBatch and amountExcessType stay null until set. Every
 * Date defaults to construction time, so annulledDate holds a time even when annulled is false.
 */
data class AccountsPayableXScheduleVM(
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
    val dueDate: Date = Date(),
    val due: Boolean? = null,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val selected: Boolean = false,
    val amountExcessType: AmountExcessTypeEnum? = null
)
