/*
 * Turns a payable entity into its view model. The supplier goes through a shared SupplierVMMapper,
 * and a due flag is derived from the due date and today's date. Each call builds three calendars,
 * all reset by toStartOfDay, so the test works on whole days. Because the current date is read on
 * every call, the same entity can map to a different flag on a later day. mapOrEmpty wraps map for
 * nullable input.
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
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.mapper.SupplierVMMapper
import java.util.Calendar

class AccountPayableVMMapper :
    Mapper<AccountPayableEntity, AccountPayableVM> {

    /**
     * One supplier mapper is kept per instance and reused by every call to map.
     */
    private val supplierVMMapper = SupplierVMMapper()

    override fun map(origin: AccountPayableEntity): AccountPayableVM {
        // Calendar.getInstance uses the default time zone, so day boundaries follow the device
        // settings.
        val calendarDueDate = Calendar.getInstance().apply {
            time = origin.dueDate
            toStartOfDay()
        }
        val calendarNow = Calendar.getInstance().apply {
            toStartOfDay()
        }
        // Start of the highlight window: the due date moved by discountDays(Int.seven). With a due
        // date of the 10th moved back seven days, the window starts on the 3rd.
        val calendarHighlightVencePYP = Calendar.getInstance().apply {
            time = origin.dueDate
            toStartOfDay()
            discountDays(Int.seven)
        }

        // true: overdue, false: due within the next seven days, null: otherwise or already paid
        val isVending = if (origin.paymentState != PaymentStateEnum.Paid) when {
            // This branch must stay first, because an overdue date also satisfies now >= window
            // start and would otherwise read false. Due on the 10th: today the 11th gives true,
            // the 5th gives false and the 1st gives null. Due today also gives false, since equal
            // days are not less.
            calendarDueDate.time < calendarNow.time -> {
                true
            }
            calendarDueDate.time >= calendarHighlightVencePYP.time && calendarNow.time >= calendarHighlightVencePYP.time -> {
                false
            }
            else -> {
                null
            }
        } else null

        // padStart() is called with its default argument here, while the batch mapper passes an
        // explicit width.
        return AccountPayableVM(
            id = origin.id,
            sequence = origin.sequence.padStart(),
            issueDate = origin.issueDate,
            supplier = supplierVMMapper.map(origin.supplier),
            currency = origin.currency,
            amount = origin.amount,
            dueDate = origin.dueDate,
            due = isVending,
            annulled = origin.annulled,
            annulledDate = origin.annulledDate,
            paymentDate = origin.paymentDate,
            paymentState = origin.paymentState,
        )
    }

    override fun mapOrEmpty(origin: AccountPayableEntity?): AccountPayableVM {
        return if (origin.isNull()) AccountPayableVM() else map(origin)
    }
}
