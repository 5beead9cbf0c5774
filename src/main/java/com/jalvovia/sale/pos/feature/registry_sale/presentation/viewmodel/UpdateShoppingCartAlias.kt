/*
 * Persists a new alias for the cart currently in the view model's state, passing its id and the
 * alias unchanged to the alias interactor.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateAliasByIdInteractor

internal suspend fun RegistrySaleViewModel.saveShoppingCartAlias(alias: String) {
    shoppingCartUpdateAliasByIdInteractor.execute(
        ShoppingCartUpdateAliasByIdInteractor.Params(state.value.shoppingCart.id, alias)
    )
}
