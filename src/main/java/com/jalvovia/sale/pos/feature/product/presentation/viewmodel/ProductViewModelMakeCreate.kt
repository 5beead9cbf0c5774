/*
 * Saves a new product. It converts the view model's current state with vmToEntity and passes the
 * addToKeypad flag from that same state to the create interactor.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductCreateInteractor

class ProductViewModelMakeCreate(private val viewModel: ProductViewModel) {
    
    /**
     * Suspends until the interactor finishes, so it must run inside a coroutine.
     */
    suspend operator fun invoke() {
        viewModel.productCreateInteractor.execute(
            ProductCreateInteractor.Params(
                product = viewModel.vmToEntity(),
                createAccessInKeypad = viewModel.state.value.product.addToKeypad),
        )
    }
}
