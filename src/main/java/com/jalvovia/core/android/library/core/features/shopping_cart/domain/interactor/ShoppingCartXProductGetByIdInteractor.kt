/*
 * Passes params.id to ShoppingCartXProductRepository.getById and returns the
 * ShoppingCartXProductEntity it gives, with no checks of its own.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity

/**
 * Loads one product line of a cart.
 */
class ShoppingCartXProductGetByIdInteractor(
    private val shoppingCartXProductRepository: ShoppingCartXProductRepository
) : Interactor<ShoppingCartXProductGetByIdInteractor.Params, ShoppingCartXProductEntity> {

    /**
     * With an expression body, the return type follows getById and has to stay
     * ShoppingCartXProductEntity to satisfy the Interactor type arguments.
     */
    override suspend fun execute(params: Params) =
        shoppingCartXProductRepository.getById(params.id)

    data class Params(
        val id: String
    )
}
