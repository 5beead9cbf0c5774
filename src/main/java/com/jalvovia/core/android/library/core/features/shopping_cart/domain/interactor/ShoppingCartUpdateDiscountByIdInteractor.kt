/*
 * Applies a discount to one shopping cart. The amount and the percentDiscount flag go together in
 * a single shoppingCartRepository.updateDiscount call.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

class ShoppingCartUpdateDiscountByIdInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartUpdateDiscountByIdInteractor.Params?, Unit> {

    override suspend fun execute(params: Params?) {
        // A null params throws at this cast, so updateDiscount always gets a complete id, amount
        // and flag.
        params as Params
        shoppingCartRepository.updateDiscount(params.id, params.discount, params.percentDiscount)
    }

    /**
     * discount has no range check here. For example, Params("c1", 10.0, true) passes 10.0 and true
     * to the repository exactly as given.
     */
    data class Params(
        val id: String,
        val discount: Double,
        val percentDiscount: Boolean
    )

}
