/*
 * Keeps a customer's billing information in the local company database and creates new records on
 * the server before caching them locally. Local writes and deletes go through the database's
 * billing information DAO. Only create touches the REST data store. create sends the request first
 * and then calls add with the same entity. If the remote call throws, nothing is written locally.
 * Both private mappers flatten the nested document identity and the optional phone into separate
 * positional fields.
 */
package com.jalvovia.core.android.library.core.features.customer.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerXBillingInformationDto
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.CustomerXBillingInformationRestDataStore
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateBillingInformationRequest
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerXBillingInformationRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

class CustomerXBillingInformationRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val customerXBillingInformationRestDataStore: CustomerXBillingInformationRestDataStore
) : CustomerXBillingInformationRepository {

    /**
     * Maps every entity to a DTO tagged with idCustomer and writes them all in one DAO call. An
     * empty array leads to a call with no rows.
     */
    override suspend fun add(
        idCustomer: String,
        customerXBillingInformations: Array<CustomerXBillingInformationEntity>
    ) {
        // The spread operator is needed because the DAO's add takes a vararg, so the mapped list
        // must become a typed array first.
        companyDatabase.customerXBillingInformationDao().add(
            *customerXBillingInformations.map { customerXBillingInformation ->
                entityToDto(
                    idCustomer,
                    customerXBillingInformation
                )
            }.toTypedArray()
        )
    }

    override suspend fun create(
        idCustomer: String,
        customerXBillingInformation: CustomerXBillingInformationEntity
    ) {
        // The entity's own id goes into the request, so the server record and the local row
        // created next share the same id.
        customerXBillingInformationRestDataStore.create(
            idCustomer,
            entityToCreateRequest(customerXBillingInformation)
        )

        // Runs only after the remote create returns. It reuses add by wrapping the single entity
        // in a one-element array.
        add(
            idCustomer,
            arrayOf(customerXBillingInformation)
        )
    }

    /**
     * Removes local rows only. No request reaches the REST data store.
     */
    override suspend fun deleteByIdCustomer(idCustomer: String) {
        companyDatabase.customerXBillingInformationDao().deleteByIdCustomer(idCustomer)
    }

    /**
     * Arguments are positional and must follow the DTO constructor's order. A null phone yields
     * null for both prefix and number. For example, a phone of null stores prefix null and number
     * null.
     */
    private fun entityToDto(
        idCustomer: String,
        customerXBillingInformation: CustomerXBillingInformationEntity
    ) = CustomerXBillingInformationDto(
        customerXBillingInformation.id,
        idCustomer,
        customerXBillingInformation.businessName,
        customerXBillingInformation.documentIdentity.type,
        customerXBillingInformation.documentIdentity.number,
        customerXBillingInformation.typeInvoice,
        customerXBillingInformation.address,
        customerXBillingInformation.email,
        customerXBillingInformation.phone?.prefix,
        customerXBillingInformation.phone?.number
    )

    /**
     * The order here differs from entityToDto: email comes after the phone fields. idCustomer is
     * left out because create passes it to the data store separately.
     */
    private fun entityToCreateRequest(customerXBillingInformation: CustomerXBillingInformationEntity) =
        CustomerCreateBillingInformationRequest(
            customerXBillingInformation.id,
            customerXBillingInformation.businessName,
            customerXBillingInformation.documentIdentity.type,
            customerXBillingInformation.documentIdentity.number,
            customerXBillingInformation.typeInvoice,
            customerXBillingInformation.address,
            customerXBillingInformation.phone?.prefix,
            customerXBillingInformation.phone?.number,
            customerXBillingInformation.email
        )

}
