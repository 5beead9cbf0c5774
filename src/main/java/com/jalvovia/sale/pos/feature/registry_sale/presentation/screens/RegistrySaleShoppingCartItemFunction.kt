/*
 * A function object taking an item id and asking the view model to load that shopping-cart item.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel

class RegistrySaleShoppingCartItemFunction(private val viewModel: RegistrySaleViewModel) :
    (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.getShoppingCartItem(id)
    }
}
