/*
 * Lists products of a given product type, one page at a time: execute forwards type, consumable
 * flag, search terms, page and size from Params to ProductRepository.listByIdProductType and
 * returns that list.
 */
package com.jalvovia.core.android.library.core.features.product.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

class ProductListByIdProductTypeInteractor(
    private val productRepository: ProductRepository
) : Interactor<ProductListByIdProductTypeInteractor.Params, List<ProductEntity>> {

    override suspend fun execute(params: Params): List<ProductEntity> {
        return productRepository.listByIdProductType(
            productType = params.productType,
            consumable = params.consumable,
            terms = params.terms,
            page = params.page,
            size = params.size
        )
    }

    /**
     * productType must be supplied but may be null; consumable and terms default to null, page to
     * Int.one and size to Int.thirty. How a null filter is applied is up to the repository.
     */
    data class Params(
        val productType: ProductTypeEnum?,
        val consumable: Boolean? = null,
        val terms: String? = null,
        val page: Int = Int.one, val size: Int = Int.thirty
    )

}
