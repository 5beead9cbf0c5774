/*
 * Fetches the repository's generic product; since no input is needed, the interactor is typed with
 * Interactor.None and execute passes straight through to ProductRepository.getGeneric, returning
 * its result unchanged.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.interactor.Interactor.None
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductGetGenericInteractor(
    private val productRepository: ProductRepository
) : Interactor<None, ProductEntity> {

    override suspend fun execute(params: None): ProductEntity {
        return productRepository.getGeneric()
    }

}
