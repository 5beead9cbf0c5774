/*
 * Replaces a checkout's customer billing information through the repository in one call, without
 * the invoice-type update or cash reset that CheckoutUpdateBillingInformationInteractor also
 * performs.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

class CheckoutUpdateCustomerBillingInformationInteractor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<CheckoutUpdateCustomerBillingInformationInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        checkoutRepository.updateBillingCustomer(params.id, params.customerXBillingInformation)
    }

    /**
     * The entity is non-null here, unlike in the Params of
     * CheckoutUpdateBillingInformationInteractor.
     */
    data class Params(
        val id: String, // checkoutId
        val customerXBillingInformation: CustomerXBillingInformationEntity,
    )
}
