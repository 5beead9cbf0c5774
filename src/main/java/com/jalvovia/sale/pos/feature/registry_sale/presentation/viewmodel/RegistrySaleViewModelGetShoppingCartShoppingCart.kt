package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

/**
 * Returns the stored cart for the id; the interactor throws when there is none.
 */
internal suspend fun RegistrySaleViewModel.fetchShoppingCart(
  id: String,
): ShoppingCartEntity {
  val items = shoppingCartGetByIdInteractor.execute(
    params = ShoppingCartGetByIdInteractor.Params(id = id)
  )
  return items
}
