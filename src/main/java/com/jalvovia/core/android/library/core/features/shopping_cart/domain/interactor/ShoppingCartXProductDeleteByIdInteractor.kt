/*
 * Deletes a product-in-cart record by id: execute passes the id from Params to the repository and
 * returns nothing.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductRepository

class ShoppingCartXProductDeleteByIdInteractor(
    private val shoppingCartXProductRepository: ShoppingCartXProductRepository
) : Interactor<ShoppingCartXProductDeleteByIdInteractor.Params, Unit> {

    data class Params(
        val id: String
    )

    /**
     * Because execute is a suspend function, it must run inside a coroutine, and exceptions from
     * deleteById propagate to the caller.
     */
    override suspend fun execute(params: Params) {
        shoppingCartXProductRepository.deleteById(
            id = params.id
        )
    }
}
