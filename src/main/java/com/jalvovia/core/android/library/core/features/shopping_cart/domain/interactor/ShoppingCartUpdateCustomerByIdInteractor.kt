/*
 * Sets or clears the customer attached to a shopping cart by forwarding the cart id and idCustomer
 * to shoppingCartRepository.updateCustomer.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

class ShoppingCartUpdateCustomerByIdInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartUpdateCustomerByIdInteractor.Params?, Unit> {

    override suspend fun execute(params: Params?) {
        // Casting requires params to be non-null. Otherwise the call fails before reaching the
        // repository.
        params as Params
        shoppingCartRepository.updateCustomer(params.id, params.idCustomer)
    }

    /**
     * idCustomer defaults to null, and that null is passed unchanged to updateCustomer, for
     * example Params("c1").
     */
    data class Params(
        val id: String,
        val idCustomer: String? = null
    )

}
