/*
 * Updates the quantity of one shopping-cart product line as a suspending use case with no result.
 * It passes the line id and new quantity to the cart-product repository.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductRepository

class ShoppingCartXProductUpdateQuantityByIdInteractor(private val shoppingCartXProductRepository: ShoppingCartXProductRepository) :
    Interactor<ShoppingCartXProductUpdateQuantityByIdInteractor.Params, Unit> {

    /**
     * Delegates straight to updateQuantity with no checks of its own, so zero, negative or unknown
     * ids are left to the repository.
     */
    override suspend fun execute(params: Params) {
        shoppingCartXProductRepository.updateQuantity(params.id, params.quantity)
    }

    data class Params(val id: String, val quantity: Double)
}
