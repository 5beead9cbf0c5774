/*
 * Hands a customer entity to the repository's create and returns Unit; any exception from the
 * repository reaches the caller unchanged.
 */
package com.jalvovia.core.android.library.core.features.customer.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity

class CustomerCreateInteractor(
    private val customerRepository: CustomerRepository
) : Interactor<CustomerCreateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        customerRepository.create(
            params.customer
        )
    }

    /**
     * Wraps the single customer so the use case fits the Interactor's one-parameter execute
     * signature.
     */
    data class Params(
        val customer: CustomerEntity
    )

}
