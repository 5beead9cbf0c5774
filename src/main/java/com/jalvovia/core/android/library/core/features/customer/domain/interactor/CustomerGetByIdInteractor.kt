/*
 * Fetches one customer by id from the repository, passing along whether to use the remote path. A
 * null from the repository means no customer was found and is returned as is.
 */
package com.jalvovia.core.android.library.core.features.customer.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity

class CustomerGetByIdInteractor(
    private val customerRepository: CustomerRepository
) : Interactor<CustomerGetByIdInteractor.Params, CustomerEntity?> {

    override suspend fun execute(params: Params): CustomerEntity? {
        return customerRepository.getById(
            params.id,
            params.remote
        )
    }

    /**
     * Callers that omit remote send true to the repository.
     */
    data class Params(val id: String, val remote: Boolean = true)

}
