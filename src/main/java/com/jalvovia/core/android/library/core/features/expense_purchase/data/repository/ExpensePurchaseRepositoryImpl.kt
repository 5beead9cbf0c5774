/*
 * Fetches one page of expense purchases from the REST data store and returns them as domain
 * entities. The filter arguments pass untouched to ExpensePurchaseRestDataStore.list. Each
 * response item then goes through ExpensePurchaseListResponseRestDataMapper.map, in the order it
 * was received.
 */
package com.jalvovia.core.android.library.core.features.expense_purchase.data.repository

import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.expense_purchase.data.datasource.rest.ExpensePurchaseRestDataStore
import com.jalvovia.core.android.library.core.features.expense_purchase.data.mapper.ExpensePurchaseListResponseRestDataMapper
import com.jalvovia.core.android.library.core.features.expense_purchase.domain.repository.ExpensePurchaseRepository
import com.jalvovia.core.android.library.core_model.expense_purchase.ExpensePurchaseEntity
import java.util.Date

class ExpensePurchaseRepositoryImpl(
    private val expensePurchaseRestDataStore: ExpensePurchaseRestDataStore
) : ExpensePurchaseRepository {

    /**
     * Built lazily on the first list call and kept for the life of the repository.
     */
    private val expensePurchaseListResponseRestDataMapper
            by lazy { ExpensePurchaseListResponseRestDataMapper() }

    override suspend fun list(
        page: Int,
        size: Int,
        terms: String?,
        startDate: Date?,
        endDate: Date?,
        paymentState: PaymentStateEnum?,
        wayToPay: WayToPayEnum?,
        typeInvoice: TypeInvoiceEnum?,
        expensePurchaseType: ExpensePurchaseTypeEnum?,
        annulled: Boolean?
    ): List<ExpensePurchaseEntity> {
        // Arguments are positional, so their order must match the data store's list signature
        // exactly.
        val response =
            expensePurchaseRestDataStore.list(
                page, size, terms, startDate, endDate, paymentState, wayToPay, typeInvoice, expensePurchaseType, annulled
            )

        // An empty response gives an empty list; otherwise the result keeps the response's size
        // and order.
        return response.map { expensePurchaseListResponseRestDataMapper.map(it) }
    }
}
