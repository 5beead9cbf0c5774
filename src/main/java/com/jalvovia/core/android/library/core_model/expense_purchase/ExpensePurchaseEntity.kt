/*
 * Holds one expense or purchase record as an immutable value, linking a supplier and a cost center
 * with currency, invoice type, payment state, payment method, dates, annulment flag and total.
 */
package com.jalvovia.core.android.library.core_model.expense_purchase

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.cost_center.CostCenterEntity
import com.jalvovia.core.android.library.core_model.supplier.SupplierEntity
import java.util.Date

/**
 * Every property has a default, so a bare constructor call builds a blank record; issueDate and
 * dueDate both take the construction moment unless passed, and typeInvoice is the only nullable
 * property, left null by default.
 */
data class ExpensePurchaseEntity(
    val id: String = String.empty,
    val issueDate: Date = Date(),
    val supplier: SupplierEntity = SupplierEntity(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val typeInvoice:TypeInvoiceEnum?=null,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    val dueDate: Date = Date(),
    val annulled: Boolean = false,
    val total: Double = Double.zero,
    val costCenter: CostCenterEntity = CostCenterEntity(),
)
