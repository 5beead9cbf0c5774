/*
 * Asks the view model's exists-by-id interactor whether the cart whose id is in the current state
 * exists. It suspends until the interactor answers.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartExistsByIdInteractor

class CheckShoppingCartExists(
    private val viewModel: RegistrySaleViewModel
) {

    suspend fun invoke(): Boolean {

        // exists by id

        return viewModel.shoppingCartExistsByIdInteractor.execute(
            ShoppingCartExistsByIdInteractor.Params(viewModel.state.value.shoppingCart.id)
        )
    }
}
