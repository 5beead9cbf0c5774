/*
 * Lists one page of subcategory products for a given category product id, forwarding the id, page,
 * size and optional search terms to SubCategoryProductRepository.listByIdCategoryProduct and
 * returning its result unchanged.
 */
package com.jalvovia.core.android.library.core.features.category_product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.SubCategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity

class SubCategoryProductListByIdCategoryProductInteractor(private val subCategoryProductRepository: SubCategoryProductRepository) : Interactor<SubCategoryProductListByIdCategoryProductInteractor.Params, List<SubCategoryProductEntity>> {

    override suspend fun execute(params: Params) : List<SubCategoryProductEntity> {
        // The id goes first, then page and size; both paging values are Int, so reordering them
        // would compile but pass the wrong values.
        return subCategoryProductRepository.listByIdCategoryProduct(params.idCategoryProduct, params.page, params.size, params.terms)
    }

    /**
     * terms is nullable, and a null value is forwarded as is to the repository.
     */
    data class Params(
        val idCategoryProduct: String,
        val page: Int,
        val size: Int,
        val terms: String?,
    )
}
