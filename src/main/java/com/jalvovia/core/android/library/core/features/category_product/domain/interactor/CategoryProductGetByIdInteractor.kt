/*
 * Turns a Params id into one CategoryProductEntity by passing it straight to
 * CategoryProductRepository.getById. Callers wrap the id in Params and await the suspending
 * execute, which returns the entity or lets the repository's failure propagate unchanged.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity

/**
 * Reads one category without its sub-categories. A missing id surfaces as the repository's
 * Failure.EmptyData.
 */
class CategoryProductGetByIdInteractor(private val categoryProductRepository: CategoryProductRepository) : Interactor<CategoryProductGetByIdInteractor.Params, CategoryProductEntity> {

    override suspend fun execute(params: Params): CategoryProductEntity =
        categoryProductRepository.getById(params.id)

    /**
     * Wraps the single id so the interactor fits the Interactor<Params, Result> shape.
     */
    data class Params(
        val id: String,
    )
}
