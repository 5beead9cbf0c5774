/*
 * Changes the currency of one shopping cart. execute passes the cart id and a CurrencyEnum value
 * to shoppingCartRepository.updateCurrency and returns nothing.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

class ShoppingCartUpdateCurrencyByIdInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartUpdateCurrencyByIdInteractor.Params?, Unit> {
    override suspend fun execute(params: Params?) {
        // The cast requires non-null params. Passing null throws here before the repository is
        // touched.
        params as Params
        shoppingCartRepository.updateCurrency(params.id, params.currency)
    }

    /**
     * The currency is typed as CurrencyEnum, so only that enum's values can reach updateCurrency.
     */
    data class Params(
        val id:String,
        val currency: CurrencyEnum
    )
}
