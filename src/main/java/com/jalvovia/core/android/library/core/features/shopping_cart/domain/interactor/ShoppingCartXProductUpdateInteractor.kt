/*
 * Saves changes to a product-in-cart record by passing the whole entity from Params to the
 * repository's update method; execute returns Unit and does no validation.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity

class ShoppingCartXProductUpdateInteractor(
    private val shoppingCartXProductRepository: ShoppingCartXProductRepository
) : Interactor<ShoppingCartXProductUpdateInteractor.Params, Unit> {

    /**
     * Params holds the full entity rather than single fields, so the caller supplies every value
     * that update receives.
     */
    data class Params(
        val shoppingCartXProduct: ShoppingCartXProductEntity
    )

    override suspend fun execute(params: Params) {
        shoppingCartXProductRepository.update(
            shoppingCartXProduct = params.shoppingCartXProduct
        )
    }
}
