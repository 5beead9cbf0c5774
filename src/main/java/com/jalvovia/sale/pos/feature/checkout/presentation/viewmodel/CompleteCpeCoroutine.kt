/*
 * Marks a checkout completed by passing only its id to the completed interactor, and returns that
 * interactor's result.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCompletedInteractor
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutVM

suspend fun CheckoutViewModel.completeCpeCoroutine(
    checkout: CheckoutVM
) = checkoutCompletedInteractor.execute(
    CheckoutCompletedInteractor.Params(
        id = checkout.id
    )
)
