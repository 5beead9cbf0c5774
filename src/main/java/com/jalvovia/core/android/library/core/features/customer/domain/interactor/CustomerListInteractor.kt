/*
 * Forwards a paged, filtered customer listing request to the repository and returns its list
 * unchanged. The four parameters are passed in a fixed positional order that must match the
 * repository's list signature.
 */
package com.jalvovia.core.android.library.core.features.customer.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity

class CustomerListInteractor(
    private val customerRepository: CustomerRepository
) : Interactor<CustomerListInteractor.Params, List<CustomerEntity>> {

    override suspend fun execute(params: Params): List<CustomerEntity> {
        return customerRepository.list(
            params.page,
            params.size,
            params.type,
            params.terms
        )
    }

    /**
     * type and terms are nullable and forwarded without checks. How null filters, page and size
     * are read is left entirely to the repository.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val type: EntityTypeEnum?,
        val terms: String?
    )

}
