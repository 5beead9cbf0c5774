/*
 * Removes the CheckoutXPaymentRepository entry matching an id, wrapping that single suspend call
 * as an Interactor that takes Params and returns Unit.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository

class CheckoutXPaymentRemoveByIdInteractor(
    private val checkoutXPaymentRepository: CheckoutXPaymentRepository
) : Interactor<CheckoutXPaymentRemoveByIdInteractor.Params, Unit> {

    /**
     * Nothing is caught here, so any failure from deleteById reaches the caller.
     */
    override suspend fun execute(params: Params) {
        checkoutXPaymentRepository.deleteById(params.id)
    }

    data class Params(
        val id: String
    )
}
