/*
 * Forwards one product id to the repository's addToChannel, so callers run that single step
 * through the shared Interactor contract and get no result back.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository

class ProductAddToChannelInteractor(
    private val productRepository: ProductRepository
): Interactor<ProductAddToChannelInteractor.Params, Unit> {

    override suspend fun execute(params: Params) = with(params) {
        productRepository.addToChannel(id)
    }

    data class Params(val id: String)
}
