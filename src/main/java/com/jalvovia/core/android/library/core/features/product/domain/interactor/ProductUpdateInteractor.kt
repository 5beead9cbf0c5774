/*
 * Hands a whole ProductEntity to ProductRepository.update through the interactor contract; execute
 * adds no validation and returns Unit.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductUpdateInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductUpdateInteractor.Params, Unit> {

    /**
     * Wrapping the entity in Params lets it fit the single-parameter Interactor shape.
     */
    data class Params(val product: ProductEntity)

    override suspend fun execute(params: Params) {
        productRepository.update(params.product)
    }
}
