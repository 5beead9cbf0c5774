/*
 * Creates a category product: the suspending execute takes the entity out of Params and passes it
 * unchanged to CategoryProductRepository.create.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity

class CategoryProductCreateInteractor(private val categoryProductRepository: CategoryProductRepository) : Interactor<CategoryProductCreateInteractor.Params, Unit> {

    /**
     * Nothing is validated or caught here, so any exception thrown by the repository reaches the
     * caller, and the result is Unit.
     */
    override suspend fun execute(params: Params) {
        categoryProductRepository.create(params.categoryProduct)
    }

    data class Params(
        val categoryProduct: CategoryProductEntity,
    )
}
