package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel

/**
 * Represents an action to delete the shopping cart using the provided view model.
 * Implements the function interface `() -> Unit`.
 *
 * @property viewModel The RegistrySaleViewModel instance used to delete the shopping cart.
 */
internal class DeleteShoppingCartAction(
    private val viewModel: RegistrySaleViewModel
) : () -> Unit {

    /**
     * Invokes the deleteShoppingCart action using the provided view model.
     */
    override fun invoke() {
        // Runs the deletion on every invocation, with no confirmation or guard here. Each call
        // reaches deleteShoppingCart, so repeated taps repeat the request.
        viewModel.deleteShoppingCart()
    }
}
