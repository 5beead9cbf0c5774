/*
 * Converts stored expense or purchase entities into the list view model by copying their fields.
 * The supplier and cost center go through their own mappers, and a null entity yields a blank view
 * model.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.expense_purchase.ExpensePurchaseEntity
import com.jalvovia.sale.pos.feature.cost_center.presentation.model.mapper.CostCenterVMMapper
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.model.ExpensesPurchasesVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.mapper.SupplierVMMapper

class ExpensesPurchasesVMMapper : Mapper<ExpensePurchaseEntity, ExpensesPurchasesVM> {

    /**
     * The nested mappers are built on the first map call and then reused for every later entity.
     */
    private val supplierVMMapper by lazy { SupplierVMMapper() }
    private val costCenterVMMapper by lazy { CostCenterVMMapper() }

    /**
     * expensePurchaseType and typeInvoice are not copied from the entity, so every result keeps
     * Purchase and null.
     */
    override fun map(origin: ExpensePurchaseEntity): ExpensesPurchasesVM {
        return with(origin) {
            ExpensesPurchasesVM(
                id = id,
                issueDate = issueDate,
                supplier = supplierVMMapper.map(supplier),
                currency = currency,
                paymentState = paymentState,
                wayToPay = wayToPay,
                dueDate = dueDate,
                annulled = annulled,
                total = total,
                costCenter=costCenterVMMapper.map(costCenter)
            )
        }
    }

    override fun mapOrEmpty(origin: ExpensePurchaseEntity?): ExpensesPurchasesVM {
        // A null origin returns a blank model with default ids and dates instead of failing.
        return if (origin.isNull()) ExpensesPurchasesVM() else map(origin)
    }
}
