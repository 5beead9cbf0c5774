/*
 * Looks up a customer by a document identity through the repository. The result is nullable, and
 * null is passed straight back to the caller, so callers must handle a missing customer.
 */
package com.jalvovia.core.android.library.core.features.customer.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity

class CustomerGetEntityByDocumentIdentityInteractor(
    private val customerRepository: CustomerRepository
) : Interactor<CustomerGetEntityByDocumentIdentityInteractor.Params, CustomerEntity?> {

    override suspend fun execute(params: Params): CustomerEntity? {
        return customerRepository.getEntityByDocumentIdentity(
            params.documentIdentity
        )
    }

    /**
     * Holds the whole identity entity, so the repository receives the type and the number
     * together.
     */
    data class Params(
        val documentIdentity: DocumentIdentityEntity
    )

}
