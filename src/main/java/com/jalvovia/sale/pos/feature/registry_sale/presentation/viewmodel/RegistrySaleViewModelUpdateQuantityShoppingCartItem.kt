/*
 * Saves one cart line's quantity: the stored line with the given id gets the quantity held by the
 * row at index.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductUpdateQuantityByIdInteractor
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

internal class RegistrySaleViewModelUpdateQuantityShoppingCartItem(
    private val viewModel: RegistrySaleViewModel,
    private val id: String,
    private val shoppingCartXProducts: List<ShoppingCartXProductNewVM>,
    private val index: Int,
) {
    internal suspend fun invoke() = with(viewModel) {
        // The id is passed on its own and is not checked against the row, and an index outside the
        // list throws.
        shoppingCartXProductUpdateQuantityByIdInteractor.execute(
            ShoppingCartXProductUpdateQuantityByIdInteractor.Params(
                id = id,
                quantity = shoppingCartXProducts[index].quantity
            )
        )
    }
}
