/*
 * Forwards params.id to ProductRepository.getById and returns its ProductEntity unchanged, adding
 * no checks. Because execute is suspend, it must be called from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * Reads one product with its detail from the local database.
 */
class ProductGetByIdInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductGetByIdInteractor.Params, ProductEntity> {

    override suspend fun execute(params: Params): ProductEntity {
        return productRepository.getById(params.id)
    }

    /**
     * Carries only the product id, which is passed on unchecked.
     */
    data class Params(val id: String)

}
