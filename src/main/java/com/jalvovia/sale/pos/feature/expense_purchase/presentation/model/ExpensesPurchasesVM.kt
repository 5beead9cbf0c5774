/*
 * Holds the display data for one expense or purchase record so it can be shown as a row in a grid
 * list panel. Every field has a default, so calling the constructor with no arguments gives a
 * blank record. The mapper builds these from entities, and idKey hands the record id to the panel
 * as the row key.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanelVM
import com.jalvovia.sale.pos.feature.cost_center.presentation.model.CostCenterVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM

import java.util.Date

/**
 * Both dates default to the time of construction, so two blank instances made at different moments
 * compare unequal under data-class equality.
 */
data class ExpensesPurchasesVM(
    val id: String = String.empty,
    val issueDate: Date = Date(),
    val supplier: SupplierVM = SupplierVM(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    val dueDate: Date = Date(),
    val annulled: Boolean = false,
    val total: Double = Double.zero,
    val costCenter: CostCenterVM = CostCenterVM(),
    val expensePurchaseType: ExpensePurchaseTypeEnum = ExpensePurchaseTypeEnum.Purchase,
    val typeInvoice: TypeInvoiceEnum? = null
) : GridListPanelVM {
    /**
     * The key is simply the record id, so all blank instances share the same key.
     */
    override val idKey: String
        get() = id
}
