/*
 * Domain use case that creates a shopping cart: execute takes the entity out of Params and hands
 * it to ShoppingCartRepository.create, returning Unit with no checks of its own.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

class ShoppingCartCreateInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartCreateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) =
        shoppingCartRepository.create(params.shoppingCart)

    /**
     * Wraps the single cart so that the generic Interactor gets one params type.
     */
    data class Params(
        val shoppingCart: ShoppingCartEntity
    )
}
