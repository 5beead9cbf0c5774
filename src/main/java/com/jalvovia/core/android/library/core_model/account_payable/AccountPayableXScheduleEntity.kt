/*
 * Describes one instalment in an account payable's schedule: its amount, due and payment dates,
 * paid total, payment state, annulment and position in sequence, with nested excess data for its
 * payment.
 */
package com.jalvovia.core.android.library.core_model.account_payable

import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date

/**
 * With all defaults, this is an unpaid first instalment: the state is UnPaid, sequence is one and
 * paid is zero.
 */
data class AccountPayableXScheduleEntity(
    val id: String = String.empty,
    val amount: Double = Double.zero,
    val idBatch: String? = null,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val paymentDate: Date = Date(),
    val dueDate: Date = Date(),
    val paid: Double = Double.zero,
    val annulled: Boolean = false,
    val annulledDate: Date = Date(),
    val sequence: Int = Int.one,
    val payment: AccountPayableXScheduleXPaymentEntity = AccountPayableXScheduleXPaymentEntity(),
)
