/*
 * Reloads the cart whose id is held in the current view state and returns the entity that the
 * get-by-id interactor yields.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleVS

internal suspend fun RegistrySaleViewModel.loadShoppingCart(): ShoppingCartEntity {
    // The cast throws ClassCastException if the state is not a RegistrySaleVS.
    return shoppingCartGetByIdInteractor.execute(ShoppingCartGetByIdInteractor.Params(state.value.let { it as RegistrySaleVS }.shoppingCart.id))
}
