/*
 * Fetches one page of category products through CategoryProductRepository.listWithDetail rather
 * than list, passing page, size and the nullable terms straight through and returning the
 * repository's list as is.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity

class CategoryProductListWithDetailInteractor(private val categoryProductRepository: CategoryProductRepository) : Interactor<CategoryProductListWithDetailInteractor.Params, List<CategoryProductEntity>> {

    override suspend fun execute(params: Params) : List<CategoryProductEntity> {
        // Arguments are positional and page and size share the type Int, so their order must match
        // the repository parameters.
        return categoryProductRepository.listWithDetail(params.page, params.size, params.terms)
    }

    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?,
    )
}
