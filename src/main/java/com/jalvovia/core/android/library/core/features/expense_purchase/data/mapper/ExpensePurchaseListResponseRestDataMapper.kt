/*
 * Converts one expense-purchase list item from the REST response into the domain
 * ExpensePurchaseEntity. Scalar fields are copied directly, while the nested supplier and cost
 * center go to their own response mappers. ExpensePurchaseRepositoryImpl applies map to each item
 * of a list response.
 */
package com.jalvovia.core.android.library.core.features.expense_purchase.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cost_center.data.mapper.CostCenterResponseRestDataMapper
import com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.response.ExpensePurchaseListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.mapper.SupplierResponseRestDataMapper
import com.jalvovia.core.android.library.core_model.expense_purchase.ExpensePurchaseEntity

class ExpensePurchaseListResponseRestDataMapper :
    Mapper<ExpensePurchaseListResponse, ExpensePurchaseEntity> {

    /**
     * Created on first use and then reused for every later map call on this instance; the cost
     * center mapper below follows the same rule.
     */
    private val supplierResponseRestDataMapper by lazy { SupplierResponseRestDataMapper() }

    private val costCenterResponseRestDataMapper by lazy { CostCenterResponseRestDataMapper() }

    /**
     * Only supplier and costCenter go through other mappers; every other field is passed on as is,
     * with no conversion or defaulting here.
     */
    override fun map(origin: ExpensePurchaseListResponse): ExpensePurchaseEntity =
        ExpensePurchaseEntity(
            id = origin.id,
            issueDate = origin.issueDate,
            supplier = supplierResponseRestDataMapper.map(origin.supplier),
            currency = origin.currency,
            typeInvoice = origin.typeInvoice,
            paymentState = origin.paymentState,
            wayToPay = origin.wayToPay,
            dueDate = origin.dueDate,
            annulled = origin.annulled,
            total = origin.total,
            costCenter = costCenterResponseRestDataMapper.map(origin.costCenter)
        )

    /**
     * A null response yields an ExpensePurchaseEntity built from its default values instead of
     * null.
     */
    override fun mapOrEmpty(origin: ExpensePurchaseListResponse?): ExpensePurchaseEntity =
        if (origin.isNull()) ExpensePurchaseEntity() else map(origin)
}
