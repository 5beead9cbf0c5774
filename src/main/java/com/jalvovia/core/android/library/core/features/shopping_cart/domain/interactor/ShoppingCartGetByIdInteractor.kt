/*
 * Delegates to ShoppingCartRepository.getById with full = true. That one argument is what sets it
 * apart from ShoppingCartGetHeaderByIdInteractor.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

/**
 * Loads the cart with its products.
 */
class ShoppingCartGetByIdInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartGetByIdInteractor.Params, ShoppingCartEntity> {

    /**
     * The inferred return type must remain ShoppingCartEntity to match the Interactor type
     * arguments.
     */
    override suspend fun execute(params: Params) =
        shoppingCartRepository.getById(params.id, full = true)

    data class Params(
        val id: String
    )
}
