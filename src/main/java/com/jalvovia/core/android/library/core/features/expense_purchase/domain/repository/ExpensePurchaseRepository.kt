/*
 * Declares how expense and purchase entities are read, as one page at a time narrowed by optional
 * filters.
 */
package com.jalvovia.core.android.library.core.features.expense_purchase.domain.repository

import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core_model.expense_purchase.ExpensePurchaseEntity
import java.util.Date

interface ExpensePurchaseRepository {
    /**
     * Page and size choose the window of results, and each nullable filter, from the search terms
     * and date range to the annulled flag, may be passed as null.
     */
    suspend fun list(
        page: Int,
        size: Int,
        terms: String?,
        startDate: Date?,
        endDate: Date?,
        paymentState: PaymentStateEnum?,
        wayToPay: WayToPayEnum?,
        typeInvoice: TypeInvoiceEnum?,
        expensePurchaseType: ExpensePurchaseTypeEnum?,
        annulled: Boolean?,
    ): List<ExpensePurchaseEntity>

}
