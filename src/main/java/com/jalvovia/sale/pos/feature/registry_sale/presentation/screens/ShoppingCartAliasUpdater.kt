package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel

/**
 * Represents a class responsible for updating the shopping cart alias with the provided string.
 *
 * @property viewModel The RegistrySaleViewModel instance used for interacting with the view model.
 */
internal class ShoppingCartAliasUpdater(
    private val viewModel: RegistrySaleViewModel
) : (String) -> Unit {

    /**
     * Invokes the shopping cart alias updater function, updating the alias with the given [alias] string.
     *
     * @param alias The new alias to be set for the shopping cart.
     */
    override fun invoke(alias: String) {
        // The alias is forwarded without trimming or checks, so an empty string reaches the view
        // model as is. This instance holds the view model for as long as it lives.
        viewModel.updateShoppingCartAlias(alias)
    }
}
