/*
 * Removes the customer from the cart whose id is in the current view state, passing only that id
 * to the update-customer interactor.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateCustomerByIdInteractor
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS

internal suspend fun RegistrySaleViewModel.removeCustomerShoppingCart() {
    // The cast throws ClassCastException if the state is not a RegistrySaleVS.
    val shoppingCartId: String = state.value.let { it as RegistrySaleVS }.shoppingCart.id
    shoppingCartUpdateCustomerByIdInteractor.execute(ShoppingCartUpdateCustomerByIdInteractor.Params(shoppingCartId))
}
