/*
 * Fetches one page of stock records by passing page, size and the optional search text to
 * StockRepository.list, and returns that list as it comes.
 */
package com.jalvovia.sale.pos.feature.stock.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.stock.domain.model.StockEntity
import com.jalvovia.sale.pos.feature.stock.domain.repository.StockRepository

class ListStocksInteractor(
    private val stockRepository: StockRepository
) : Interactor<ListStocksInteractor.Params, List<StockEntity>> {

    override suspend fun execute(params: Params): List<StockEntity> {
        return stockRepository.list(
            page = params.page,
            size = params.size,
            term = params.terms
        )
    }

    /**
     * terms is passed as the repository's term argument. Null means no search text is supplied.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?
    )
}
