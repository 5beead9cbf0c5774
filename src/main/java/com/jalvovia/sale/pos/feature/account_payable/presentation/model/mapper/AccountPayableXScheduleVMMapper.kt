/*
 * Maps one instalment of a payable to its view model. It adds the outstanding amount and the same
 * whole-day due flag used for the parent payable. The currency comes from the constructor, so the
 * caller sets one currency for all instalments it maps. Each map call reads the current date, so
 * results depend on the day they are built.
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
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM
import java.util.Calendar

/**
 * The currency is fixed per instance and copied onto every mapped schedule.
 */
class AccountPayableXScheduleVMMapper(
    private val currency: CurrencyEnum
) : Mapper<AccountPayableXScheduleEntity, AccountPayableXScheduleVM> {
    override fun map(origin: AccountPayableXScheduleEntity): AccountPayableXScheduleVM {
        // Both dates are reset to the start of the day. A due time late in the day then compares
        // equal to any time today, so a schedule due today is not yet overdue.
        val calendarDueDate = Calendar.getInstance().apply {
            time = origin.dueDate
            toStartOfDay()
        }
        val calendarNow = Calendar.getInstance().apply {
            toStartOfDay()
        }
        // Start of the window for the false case. For a due date of the 20th moved back by
        // discountDays, it is the 13th, so from the 13th to the 20th the flag is false.
        val calendar7DaysBeforeDueDate = Calendar.getInstance().apply {
            time = origin.dueDate
            toStartOfDay()
            discountDays(Int.seven)
        }

        // true: overdue, false: due within the next seven days, null: otherwise or already paid
        val isVending = if (origin.paymentState != PaymentStateEnum.Paid) {
            when {
                // This is checked before the window test, because an overdue date also passes that
                // test and would otherwise read false.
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
        // amountToPay is amount minus paid, with no lower bound. Amount 500 and paid 200 give 300,
        // and paid above amount gives a negative value.
        return AccountPayableXScheduleVM(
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

    override fun mapOrEmpty(origin: AccountPayableXScheduleEntity?): AccountPayableXScheduleVM {
        return if (origin.isNull()) AccountPayableXScheduleVM() else map(origin)
    }
}
