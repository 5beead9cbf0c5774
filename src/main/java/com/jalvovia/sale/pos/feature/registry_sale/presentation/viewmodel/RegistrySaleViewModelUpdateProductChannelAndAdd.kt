/*
 * Adds the product with the given id to a channel through the view model's interactor. It changes
 * no view state.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductAddToChannelInteractor

internal class RegistrySaleViewModelUpdateProductChannelAndAdd(
    private val viewModel: RegistrySaleViewModel,
    private val id: String,
) {
    internal suspend fun invoke() = with(viewModel) {
        productAddToChannelInteractor.execute(
            ProductAddToChannelInteractor.Params(
                id = id
            )
        )
    }
}
