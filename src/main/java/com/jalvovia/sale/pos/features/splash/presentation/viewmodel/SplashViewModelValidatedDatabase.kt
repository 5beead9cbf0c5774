/*
 * Runs only the view model's interactor for deleting shopping carts without products, passing no
 * parameters, and returns nothing.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal class SplashViewModelValidatedDatabase(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        viewModel.shoppingCartDeleteWithoutProductsInteractor.execute(Interactor.None)
    }
}
