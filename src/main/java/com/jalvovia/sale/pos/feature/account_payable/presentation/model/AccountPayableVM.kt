/*
 * Models one account payable for the presentation layer: its supplier, currency, amount, issue and
 * due dates, annulment and payment state, each with a default so an empty instance can be built.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM
import java.util.Date

/**
 * due is the only nullable field, so it can stay unset rather than true or false; each Date
 * default is the construction time, not a value from the record.
 */
data class AccountPayableVM(
    val id: String = String.empty,
    val sequence: String = String.empty,
    val issueDate: Date = Date(),
    val supplier: SupplierVM = SupplierVM(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val amount: Double = Double.zero,
    val dueDate: Date = Date(),
    val due: Boolean? = null,
    val annulled: Boolean = false,
    val annulledDate: Date = Date(),
    val paymentDate: Date = Date(),
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid
)
