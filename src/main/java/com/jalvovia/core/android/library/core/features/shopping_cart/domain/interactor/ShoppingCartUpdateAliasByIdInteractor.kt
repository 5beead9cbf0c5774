/*
 * Renames a shopping cart by forwarding the id and new alias to
 * shoppingCartRepository.updateAlias, returning Unit once that call finishes.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

class ShoppingCartUpdateAliasByIdInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartUpdateAliasByIdInteractor.Params?, Unit> {

    override suspend fun execute(params: Params?) {
        // A null params makes this cast throw, so updateAlias is never reached without both id and
        // alias.
        params as Params
        shoppingCartRepository.updateAlias(params.id, params.alias)
    }

    data class Params(
        val id: String,
        val alias: String
    )
}
