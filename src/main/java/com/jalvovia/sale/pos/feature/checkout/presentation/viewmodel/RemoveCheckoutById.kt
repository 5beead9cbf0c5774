/*
 * Deletes the checkout whose id is held in the view model state through the remove interactor.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutRemoveByIdInteractor

internal suspend fun CheckoutViewModel.removeCheckoutById() {
    checkoutRemoveByIdInteractor.execute(
        CheckoutRemoveByIdInteractor.Params(state.value.checkout.id)
    )
}
