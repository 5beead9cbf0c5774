/*
 * Fetches one page of shopping carts. The caller's Params page and size pass straight to
 * shoppingCartRepository.list, whose result is returned as a List of ShoppingCartEntity.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

class ShoppingCartListInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartListInteractor.Params?, List<ShoppingCartEntity>> {
    override suspend fun execute(params: Params?): List<ShoppingCartEntity>{
        // The cast throws when params is null, so callers must always pass a Params, even an
        // all-default one. After the cast, params is smart-cast to non-null.
        params as Params
        return shoppingCartRepository.list(params.page, params.size)
    }
    /**
     * A bare Params() takes page from Int.one and size from Int.twenty. Neither value is
     * range-checked here.
     */
    data class Params(
        val page:Int = Int.one,
        val size: Int = Int.twenty
    )
}
