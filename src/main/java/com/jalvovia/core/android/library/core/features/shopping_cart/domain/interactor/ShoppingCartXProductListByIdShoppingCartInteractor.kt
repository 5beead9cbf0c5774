/*
 * Fetches the product-in-cart records for one shopping cart: execute passes the cart id to the
 * repository and returns its list directly, so the order and contents are whatever
 * listByIdShoppingCart yields.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductRepository
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity

class ShoppingCartXProductListByIdShoppingCartInteractor(
    private val shoppingCartXProductRepository: ShoppingCartXProductRepository
) : Interactor<ShoppingCartXProductListByIdShoppingCartInteractor.Params, List<ShoppingCartXProductEntity>> {

    /**
     * idShoppingCart is the cart id handed to listByIdShoppingCart, not the id of a
     * product-in-cart record.
     */
    data class Params(
        val idShoppingCart: String
    )

    override suspend fun execute(params: Params): List<ShoppingCartXProductEntity> {
        return shoppingCartXProductRepository.listByIdShoppingCart(
            idShoppingCart = params.idShoppingCart
        )
    }
}
