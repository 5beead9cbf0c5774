/*
 * Turns a Params id into one CategoryProductEntity by passing it straight to
 * CategoryProductRepository.getByIdWithDetail. Callers wrap the id in Params and await the
 * suspending execute, which returns the entity or lets the repository's failure propagate.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity

/**
 * Reads one category together with its sub-categories.
 */
class CategoryProductGetWithDetailByIdInteractor(private val categoryProductRepository: CategoryProductRepository) : Interactor<CategoryProductGetWithDetailByIdInteractor.Params, CategoryProductEntity> {

    override suspend fun execute(params: Params): CategoryProductEntity =
        categoryProductRepository.getByIdWithDetail(params.id)

    /**
     * Wraps the single id so the interactor fits the Interactor<Params, Result> shape.
     */
    data class Params(
        val id: String,
    )
}
