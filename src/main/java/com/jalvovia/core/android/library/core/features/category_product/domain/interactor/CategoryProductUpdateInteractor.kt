/*
 * Updates a category product: the suspending execute passes the entity held in Params unchanged to
 * CategoryProductRepository.update.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity

class CategoryProductUpdateInteractor(private val categoryProductRepository: CategoryProductRepository) : Interactor<CategoryProductUpdateInteractor.Params, Unit> {

    /**
     * Nothing is validated or caught here, so any exception from the repository reaches the
     * caller, and the result is Unit.
     */
    override suspend fun execute(params: Params) {
        categoryProductRepository.update(params.categoryProduct)
    }

    data class Params(
        val categoryProduct: CategoryProductEntity,
    )
}
