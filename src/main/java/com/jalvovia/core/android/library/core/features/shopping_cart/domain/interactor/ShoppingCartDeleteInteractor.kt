/*
 * Use case that runs ShoppingCartRepository.delete with no input, which is why it takes
 * Interactor.None, and returns Unit.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

class ShoppingCartDeleteInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None) =
        shoppingCartRepository.delete()
}
