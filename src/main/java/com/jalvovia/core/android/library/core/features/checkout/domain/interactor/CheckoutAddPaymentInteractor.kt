/*
 * Records a payment for a checkout by wrapping the given entity in a one-element array for the
 * payment repository's batch add. The entity is passed on unchanged, with no reads or checks.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutXPaymentEntity

class CheckoutAddPaymentInteractor(
    private val checkoutXPaymentRepository: CheckoutXPaymentRepository
) : Interactor<CheckoutAddPaymentInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        checkoutXPaymentRepository.add(arrayOf(params.checkoutXPayment))
    }

    data class Params(val checkoutXPayment: CheckoutXPaymentEntity)
}
