/*
 * Lists the products of one category product, one page at a time: execute forwards the category
 * id, page and size from Params to ProductRepository.listByIdCategoryProduct and returns that list
 * unchanged.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductListByIdCategoryProductInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductListByIdCategoryProductInteractor.Params, List<ProductEntity>> {

    override suspend fun execute(params: Params): List<ProductEntity> {
        return productRepository.listByIdCategoryProduct(
            idCategoryProduct = params.idCategoryProduct,
            page = params.page,
            size = params.size
        )
    }

    /**
     * Only the category id is required; page defaults to Int.one and size to Int.thirty.
     */
    data class Params(
        val idCategoryProduct: String,
        val page: Int = Int.one, val size: Int = Int.thirty
    )

}
