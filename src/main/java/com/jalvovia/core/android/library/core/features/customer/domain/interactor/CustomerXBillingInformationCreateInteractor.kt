/*
 * Creates one billing-information record for a customer. Params carries the customer id and the
 * entity, and execute hands both unchanged to CustomerXBillingInformationRepository.create, with
 * no validation or mapping in between.
 */
package com.jalvovia.core.android.library.core.features.customer.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerXBillingInformationRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

class CustomerXBillingInformationCreateInteractor(private val customerXBillingInformationRepository: CustomerXBillingInformationRepository): Interactor<CustomerXBillingInformationCreateInteractor.Params, Unit> {
    data class Params(val idCustomer: String, val customerXBillingInformation: CustomerXBillingInformationEntity)

    /**
     * Nothing is caught here, so any exception thrown by create reaches the caller. A successful
     * call yields Unit.
     */
    override suspend fun execute(params: Params) {
        customerXBillingInformationRepository.create(idCustomer = params.idCustomer, customerXBillingInformation = params.customerXBillingInformation)
    }
}
