/*
 * Runs the view model's shoppingCartDeleteWithoutProductsInteractor with Interactor.None and
 * returns nothing; the caller suspends until it completes.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor

internal class DeleteShoppingCartWithoutProductsRunner(private val model: LoginViewModel) {

    suspend fun run() {
        model.shoppingCartDeleteWithoutProductsInteractor.execute(Interactor.None)
    }
}
