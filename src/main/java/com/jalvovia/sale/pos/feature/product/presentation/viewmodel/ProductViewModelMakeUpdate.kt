/*
 * Saves changes to an existing product by converting the view model state with vmToEntity and
 * sending it to the update interactor; no keypad flag is passed.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateInteractor

class ProductViewModelMakeUpdate(private val viewModel: ProductViewModel) {
    
    suspend operator fun invoke() {
        viewModel.productUpdateInteractor.execute(
            ProductUpdateInteractor.Params(
                product = viewModel.vmToEntity(),
            ),
        )
    }
}
