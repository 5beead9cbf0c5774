/*
 * Use case that asks StockRepository for the serial numbers of one stock entry, keyed by the id in
 * Params, and returns the repository's nullable list unchanged.
 */
package com.jalvovia.sale.pos.feature.stock.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.stock.domain.repository.StockRepository

class ListSerialNumberByIdStockInteractor(
    private val stockRepository: StockRepository
) : Interactor<ListSerialNumberByIdStockInteractor.Params, List<String>?> {

    /**
     * Returns the serial numbers registered for the stock id, as the repository gives them.
     */
    override suspend fun execute(params: Params): List<String>? {
        return stockRepository.listSerialNumbersByIdStock(id = params.id)
    }

    /**
     * Carries the single stock id so that execute fits the Interactor signature.
     */
    data class Params(
        val id: String
    )
}
