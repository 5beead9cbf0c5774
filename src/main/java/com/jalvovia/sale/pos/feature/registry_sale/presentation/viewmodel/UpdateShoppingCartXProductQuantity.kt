/*
 * Sends the quantity of one product line, picked by index, to the quantity-update interactor along
 * with the given cart id.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductUpdateQuantityByIdInteractor
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

internal suspend fun RegistrySaleViewModel.updateShoppingCartXProductQuantity(shoppingCartId: String, shoppingCartXProducts: List<ShoppingCartXProductNewVM>, index: Int) {
    // The index must be in range, or an IndexOutOfBoundsException is thrown; for index 1 in a
    // two-line list, the second line's quantity is sent.
    shoppingCartXProductUpdateQuantityByIdInteractor.execute(ShoppingCartXProductUpdateQuantityByIdInteractor.Params(shoppingCartId, shoppingCartXProducts[index].quantity))
}
