/*
 * Hands params.id to ProductMasterRepository.getById and returns the ProductEntity it yields, with
 * no checks of its own. This is the same type ProductGetByIdInteractor returns.
 */
package com.jalvovia.core.android.library.core.features.product_master.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.product_master.domain.repository.ProductMasterRepository
import com.jalvovia.core.android.library.core_model.product.ProductEntity

/**
 * Obtiene un producto maestro por su id
 */
class ProductMasterGetByIdInteractor(
    private val productMasterRepository: ProductMasterRepository
) : Interactor<ProductMasterGetByIdInteractor.Params, ProductEntity> {

    override suspend fun execute(params: Params): ProductEntity {
        return productMasterRepository.getById(params.id)
    }

    /**
     * Holds only the master product id; execute must run inside a coroutine.
     */
    data class Params(
        val id: String
    )

}
