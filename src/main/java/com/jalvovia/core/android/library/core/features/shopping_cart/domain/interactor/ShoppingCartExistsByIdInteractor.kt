/*
 * Delegates to ShoppingCartRepository.existsById and returns its answer as is.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

/**
 * Tells whether a cart with the given id is still stored.
 */
class ShoppingCartExistsByIdInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartExistsByIdInteractor.Params, Boolean> {

    /**
     * The return type is inferred from existsById and must stay Boolean to fit Interactor<Params,
     * Boolean>.
     */
    override suspend fun execute(params: Params) =
        shoppingCartRepository.existsById(params.id)

    data class Params(
        val id: String
    )
}
