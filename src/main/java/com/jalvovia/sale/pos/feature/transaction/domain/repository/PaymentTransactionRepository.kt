/*
 * Declares a suspending, paged query for payment transactions, with nullable date-range and device
 * filters.
 */
package com.jalvovia.sale.pos.feature.transaction.domain.repository

import com.jalvovia.sale.pos.feature.transaction.domain.model.PaymentTransactionEntity
import java.util.Date

interface PaymentTransactionRepository {
    /**
     * Runs from a coroutine and returns a list of domain entities for the given page and size.
     */
    suspend fun list(
        page: Int,
        size: Int,
        startDate: Date?,
        endDate: Date?,
        idDevice: String?
    ): List<PaymentTransactionEntity>
}
