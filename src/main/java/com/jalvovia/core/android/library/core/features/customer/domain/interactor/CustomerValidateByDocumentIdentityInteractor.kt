/*
 * Sends a document identity to the repository for validation and returns the resulting billing
 * information entity. Its type is non-nullable, so callers get either an entity or an exception
 * from the repository.
 */
package com.jalvovia.core.android.library.core.features.customer.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

class CustomerValidateByDocumentIdentityInteractor(
    private val customerRepository: CustomerRepository
) : Interactor<CustomerValidateByDocumentIdentityInteractor.Params, CustomerXBillingInformationEntity> {

    /**
     * No null check is needed here because the repository's return type is non-nullable.
     */
    override suspend fun execute(params: Params): CustomerXBillingInformationEntity {
        return customerRepository.validateByDocumentIdentity(
            params.documentIdentity
        )
    }

    data class Params(
        val documentIdentity: DocumentIdentityEntity
    )

}
