/*
 * Use case that forwards to ShoppingCartRepository.deleteWithoutProducts with no input, taking
 * Interactor.None; which carts count as having no products is decided by the repository.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository

class ShoppingCartDeleteWithoutProductsInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None) =
        shoppingCartRepository.deleteWithoutProducts()
}
