/*
 * Use case that deletes one shopping cart by identifier, passing Params.id unchanged to
 * ShoppingCartRepository.deleteById; any check for a missing id is left to the repository.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

class ShoppingCartDeleteByIdInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<ShoppingCartDeleteByIdInteractor.Params, Unit> {

    override suspend fun execute(params: Params) =
        shoppingCartRepository.deleteById(params.id)

    data class Params(
        val id: String
    )
}
