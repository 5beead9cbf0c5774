/*
 * Lists the products available to bundle that match the search terms, one page at a time: execute
 * forwards terms, page and size from Params to ProductRepository.listAvailableToBundle and returns
 * that list.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductListAvailableToBundleInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductListAvailableToBundleInteractor.Params, List<ProductEntity>> {

    override suspend fun execute(params: Params): List<ProductEntity> {
        return productRepository.listAvailableToBundle(
            terms = params.terms,
            page = params.page,
            size = params.size
        )
    }

    /**
     * Paging defaults to page Int.one and size Int.thirty, so callers usually pass only terms.
     */
    data class Params(
        val terms: String,
        val page: Int = Int.one, val size: Int = Int.thirty
    )

}
