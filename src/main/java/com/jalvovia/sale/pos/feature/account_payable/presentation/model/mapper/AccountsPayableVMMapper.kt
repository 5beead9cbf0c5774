/*
 * Maps a payable entity to AccountsPayableVM, which carries amountToPay and the mapped schedules,
 * unlike the single-payable view model. Each call creates a schedule mapper bound to the entity's
 * currency and computes the due flag from start-of-day calendars. It maps the supplier through a
 * reused SupplierVMMapper. Schedules keep the entity's order, and each gets its own due flag by
 * the same rule as the parent.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.discountDays
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.padStart
import com.jalvovia.common.android.library.extensions_base.seven
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.mapper.SupplierVMMapper
import java.util.Calendar

class AccountsPayableVMMapper :
    Mapper<AccountPayableEntity, AccountsPayableVM> {

    /**
     * Shared across calls. Only the schedule mapper is rebuilt each time, because it depends on
     * the entity's currency.
     */
    private val supplierVMMapper = SupplierVMMapper()

    override fun map(origin: AccountPayableEntity): AccountsPayableVM {
        // A fresh mapper per entity makes each schedule inherit this payable's currency rather
        // than one fixed at construction.
        val mapperXSchedule = AccountsPayableXScheduleVMMapper(
            currency = origin.currency,
        )
        val calendarDueDate = Calendar.getInstance().apply {
            time = origin.dueDate
            toStartOfDay()
        }
        val calendarNow = Calendar.getInstance().apply {
            toStartOfDay()
        }
        val calendarHighlightVencePYP = Calendar.getInstance().apply {
            time = origin.dueDate
            toStartOfDay()
            discountDays(Int.seven)
        }

        // true: overdue, false: due within the next seven days, null: otherwise or already paid
        val isVending = if (origin.paymentState != PaymentStateEnum.Paid) {
            when {
                // This must precede the window check, since a past due date also lies after the
                // window start. Due on the 10th: today the 12th gives true, the 8th gives false
                // and the 2nd gives null.
                calendarDueDate.time < calendarNow.time -> {
                    true
                }
                calendarDueDate.time >= calendarHighlightVencePYP.time && calendarNow.time >= calendarHighlightVencePYP.time -> {
                    false
                }
                else -> {
                    null
                }
            }
        } else null
        // amountToPay is copied from the entity, not summed from the schedules. A Paid payable
        // gets due null, while each schedule computes its flag from its own paymentState.
        return AccountsPayableVM(
            id = origin.id,
            sequence = origin.sequence.padStart(),
            amountToPay = origin.amountToPay,
            currency = origin.currency,
            paymentState = origin.paymentState,
            supplier = supplierVMMapper.map(origin.supplier),
            paymentDate = origin.paymentDate,
            dueDate = origin.dueDate,
            due = isVending,
            schedules = origin.schedules.map { mapperXSchedule.map(it) },
            annulled = origin.annulled
        )
    }

    override fun mapOrEmpty(origin: AccountPayableEntity?): AccountsPayableVM {
        // Null input gives the default AccountsPayableVM rather than calling map.
        return if (origin.isNull()) AccountsPayableVM() else map(origin)
    }
}
