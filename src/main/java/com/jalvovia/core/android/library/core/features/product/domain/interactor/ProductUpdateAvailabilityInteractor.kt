/*
 * Forwards an availability change for one product id to ProductRepository.updateAvailability,
 * passing all three Params fields through without checks.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository

class ProductUpdateAvailabilityInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductUpdateAvailabilityInteractor.Params, Unit> {

    /**
     * A caller that omits remote sends false to the repository, and any failure comes from the
     * repository call itself.
     */
    data class Params(
        val id: String,
        val available: Boolean,
        val remote: Boolean = false
    )

    override suspend fun execute(params: Params) {
        productRepository.updateAvailability(
            id = params.id,
            available = params.available,
            remote = params.remote
        )
    }
}
