/*
 * Fetches one page of category products, with optional search terms, by forwarding the Params
 * fields to CategoryProductRepository.list and returning that list unchanged.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity

class CategoryProductListInteractor(private val categoryProductRepository: CategoryProductRepository) : Interactor<CategoryProductListInteractor.Params, List<CategoryProductEntity>> {

    override suspend fun execute(params: Params) : List<CategoryProductEntity> {
        // page and size are both Int, so swapping them here would still compile; keep the order
        // page, size, terms as the repository expects.
        return categoryProductRepository.list(params.page, params.size, params.terms)
    }

    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?,
    )
}
