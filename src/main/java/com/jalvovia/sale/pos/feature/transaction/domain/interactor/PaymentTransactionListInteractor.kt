/*
 * Fetches one page of payment transactions in a date range. It passes the paging, date and device
 * values from Params unchanged to the repository's list call, and keeps no state of its own.
 */
package com.jalvovia.sale.pos.feature.transaction.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.transaction.domain.model.PaymentTransactionEntity
import com.jalvovia.sale.pos.feature.transaction.domain.repository.PaymentTransactionRepository
import java.util.Date

class PaymentTransactionListInteractor(
    private val paymentTransactionRepository: PaymentTransactionRepository
) : Interactor<PaymentTransactionListInteractor.Params, List<PaymentTransactionEntity>> {

    /**
     * Each Params field maps one-to-one onto a named argument of list, so adding a filter means
     * changing Params and the repository together.
     */
    override suspend fun execute(params: Params): List<PaymentTransactionEntity> =
        paymentTransactionRepository.list(
            page = params.page,
            size = params.size,
            startDate = params.startDate,
            endDate = params.endDate,
            idDevice = params.idDevice
        )


    /**
     * idDevice is the only filter that may be null; page, size and both dates must always be
     * supplied.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val startDate: Date,
        val endDate: Date,
        val idDevice: String?
    )
}
