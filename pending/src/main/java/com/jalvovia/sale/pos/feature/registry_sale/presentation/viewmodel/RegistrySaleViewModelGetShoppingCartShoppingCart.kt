package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

/**
 * The interactor's nullable result is returned as is, so callers must handle null.
 */
internal suspend fun RegistrySaleViewModel.fetchShoppingCart(
  id: String,
): ShoppingCartEntity? {
  val items = shoppingCartGetByIdInteractor.execute(
    params = ShoppingCartGetByIdInteractor.Params(id = id)
  )
  return items
}
