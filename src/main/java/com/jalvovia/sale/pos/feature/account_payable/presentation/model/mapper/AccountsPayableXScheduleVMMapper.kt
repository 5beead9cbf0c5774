/*
 * Maps an instalment to the AccountsPayableXScheduleVM nested inside AccountsPayableVM. It
 * computes the outstanding amount and a due flag from the schedule's own due date and payment
 * state. AccountsPayableVMMapper creates one instance per payable with that payable's currency, so
 * each instalment shares its parent's currency. The current date is read on each call, so
 * rebuilding the view models on a later day can change the flags.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.discountDays
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.seven
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleEntity
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import java.util.Calendar

/**
 * The currency passed in is copied onto every result; the schedule entity's fields do not set it.
 */
class AccountsPayableXScheduleVMMapper(
    private val currency: CurrencyEnum
) : Mapper<AccountPayableXScheduleEntity, AccountsPayableXScheduleVM> {
    override fun map(origin: AccountPayableXScheduleEntity): AccountsPayableXScheduleVM {
        val calendarDueDate = Calendar.getInstance().apply {
            time = origin.dueDate
            toStartOfDay()
        }
        // Now is truncated the same way as the due date, so only calendar days are compared.
        val calendarNow = Calendar.getInstance().apply {
            toStartOfDay()
        }
        val calendar7DaysBeforeDueDate = Calendar.getInstance().apply {
            time = origin.dueDate
            toStartOfDay()
            discountDays(Int.seven)
        }

        // true: overdue, false: due within the next seven days, null: otherwise or already paid
        val isVending = if (origin.paymentState != PaymentStateEnum.Paid) {
            // Reached only for unpaid schedules. A Paid one gets null even when its due date is
            // past.
            when {
                // This comes first because a past due date also meets the window condition below.
                // Due on the 15th: today the 16th gives true, the 9th gives false and the 7th
                // gives null.
                calendarDueDate.time < calendarNow.time -> {
                    true
                }
                calendarDueDate.time >= calendar7DaysBeforeDueDate.time && calendarNow.time >= calendar7DaysBeforeDueDate.time -> {
                    false
                }
                else -> {
                    null
                }
            }
        } else null
        // amountToPay is amount minus paid, unclamped. Amount 1000 and paid 250 give 750, and an
        // overpayment yields a negative amount.
        return AccountsPayableXScheduleVM(
            id = origin.id,
            sequence = origin.sequence,
            amount = origin.amount,
            idBatch = origin.idBatch,
            paymentState = origin.paymentState,
            paymentDate = origin.paymentDate,
            paid = origin.paid,
            amountToPay = origin.amount.minus(origin.paid),
            annulled = origin.annulled,
            annulledDate = origin.annulledDate,
            dueDate = origin.dueDate,
            due = isVending,
            currency = currency
        )
    }

    override fun mapOrEmpty(origin: AccountPayableXScheduleEntity?): AccountsPayableXScheduleVM {
        // Null input gives a default AccountsPayableXScheduleVM. Its currency is whatever the
        // constructor defaults to, not this mapper's currency.
        return if (origin.isNull()) AccountsPayableXScheduleVM() else map(origin)
    }
}
