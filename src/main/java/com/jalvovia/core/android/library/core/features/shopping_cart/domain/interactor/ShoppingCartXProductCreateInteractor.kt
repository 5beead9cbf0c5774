/*
 * Adds one product-in-cart record by handing the entity from Params to the repository's create
 * method; execute returns Unit, so any failure can reach the caller only as an exception from
 * create.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity

class ShoppingCartXProductCreateInteractor(
    private val shoppingCartXProductRepository: ShoppingCartXProductRepository
) : Interactor<ShoppingCartXProductCreateInteractor.Params, Unit> {

    /**
     * Wraps a single entity so the call fits the Params-to-result shape of Interactor.
     */
    data class Params(
        val shoppingCartXProduct: ShoppingCartXProductEntity
    )

    override suspend fun execute(params: Params) {
        shoppingCartXProductRepository.create(
            params.shoppingCartXProduct
        )
    }
}
