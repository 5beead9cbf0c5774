/*
 * Sets a product's boolean status by id through ProductRepository.updateStatus; execute forwards
 * both Params fields unchanged.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository

class ProductUpdateStatusInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductUpdateStatusInteractor.Params, Unit> {

    /**
     * Neither field has a default, so every caller must supply both id and status.
     */
    data class Params(
        val id: String,
        val status: Boolean
    )

    override suspend fun execute(params: Params) {
        productRepository.updateStatus(id = params.id, status = params.status)
    }
}
