/*
 * Wraps a text-based parent product search as an interactor: execute passes terms, page and size
 * unchanged to ProductRepository.listParent and returns its list as-is.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductListParentByTextInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductListParentByTextInteractor.Params, List<ProductEntity>> {

    /**
     * Page and size default to the Int.one and Int.thirty extension values, so a caller that gives
     * only terms gets that page at that size.
     */
    data class Params(
        val terms: String,
        val page: Int = Int.one,
        val size: Int = Int.thirty
    )

    override suspend fun execute(params: Params): List<ProductEntity> {
        return productRepository.listParent(
            terms = params.terms,
            page = params.page,
            size = params.size
        )
    }
}
