/*
 * Removes one checkout payment record by passing the given id to
 * CheckoutXPaymentRepository.deleteById.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository

class CheckoutRemovePaymentByIdInteractor(
    private val checkoutXPaymentRepository: CheckoutXPaymentRepository
) : Interactor<CheckoutRemovePaymentByIdInteractor.Params, Unit> {

    /**
     * One repository call with no existence check, so an unknown id gets whatever deleteById does.
     */
    override suspend fun execute(params: Params) {
        checkoutXPaymentRepository.deleteById(params.id)
    }

    data class Params(
        val id: String,
        val paymentMethod: PaymentMethodEnum,
        val acquirerType: AcquirerTypeEnum?
    )
}
