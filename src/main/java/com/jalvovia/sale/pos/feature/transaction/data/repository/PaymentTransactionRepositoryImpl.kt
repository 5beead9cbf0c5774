/*
 * Serves paged payment transaction lists by calling the REST data store and converting each
 * returned item into a domain entity with the list mapper. The mapper is created lazily on first
 * use and reused for this repository instance.
 */
package com.jalvovia.sale.pos.feature.transaction.data.repository

import com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.PaymentTransactionRestDataStore
import com.jalvovia.sale.pos.feature.transaction.data.mapper.PaymentTransactionListRestDataMapper
import com.jalvovia.sale.pos.feature.transaction.domain.model.PaymentTransactionEntity
import com.jalvovia.sale.pos.feature.transaction.domain.repository.PaymentTransactionRepository
import java.util.Date

class PaymentTransactionRepositoryImpl(
    private val paymentTransactionRestDataStore: PaymentTransactionRestDataStore
): PaymentTransactionRepository {

    private val paymentTransactionListRestDataMapper: PaymentTransactionListRestDataMapper by lazy {
        PaymentTransactionListRestDataMapper()
    }

    override suspend fun list(
        page: Int,
        size: Int,
        startDate: Date?,
        endDate: Date?,
        idDevice: String?
    ): List<PaymentTransactionEntity> {
        // All paging and filter arguments are passed through unchanged, including null dates or
        // idDevice.
        val response = paymentTransactionRestDataStore.list(page, size, startDate, endDate, idDevice)
        // Uses map rather than mapOrEmpty, so items are not checked for null. An empty response
        // gives an empty list.
        return response.map { paymentTransactionListRestDataMapper.map(it) }
    }
}
