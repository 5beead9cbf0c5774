/*
 * Reloads the current checkout by the id held in state and turns it into the screen's view model.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetByIdInteractor
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.mapper.CheckoutXProductVMMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckoutViewModel.loadCheckout(): CheckoutVM {
    val checkout = checkoutGetByIdInteractor.execute(
        params = CheckoutGetByIdInteractor.Params(state.value.checkout.id)
    )

    val mapper = CheckoutXProductVMMapper()

    // The mapping sorts and converts lists, so it runs on the Default dispatcher instead of the
    // caller's context.
    return withContext(Dispatchers.Default) {
        mapCheckout(checkout, mapper)
    }
}
