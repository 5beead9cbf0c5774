/*
 * Creates, looks up and lists customers, with a REST data store as the source and a local company
 * database as the cache. Writes go to the API first, and the ids the server returns are then saved
 * locally. Reads use the database when there is no connection (or, for a single customer, when
 * remote is false); otherwise they call the API. A single-customer API read also refreshes the
 * cached row and replaces its billing information through the injected billing-information
 * repository. Document-identity lookups only build in-memory entities with fresh ObjectId hex ids
 * and store nothing.
 */
package com.jalvovia.core.android.library.core.features.customer.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.CustomerRestDataStore
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateCompanyRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreatePersonRequest
import com.jalvovia.core.android.library.core.features.customer.data.mapper.CustomerDtoDataMapper
import com.jalvovia.core.android.library.core.features.customer.data.mapper.CustomerGetResponseDataMapper
import com.jalvovia.core.android.library.core.features.customer.data.mapper.CustomerListResponseDataMapper
import com.jalvovia.core.android.library.core.features.customer.data.mapper.CustomerWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerRepository
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerXBillingInformationRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerDto
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Repository over a company database, a REST store and a connectivity check. It implements
 * KoinComponent so the billing-information repository can be resolved by injection instead of
 * being a constructor argument.
 */
internal class CustomerRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val customerRestDataStore: CustomerRestDataStore,
    private val connectionUtil: ConnectionUtil
) : CustomerRepository, KoinComponent {

    /**
     * Resolved from Koin the first time it is accessed, so a missing binding fails only when a
     * method that uses it runs, not at construction.
     */
    private val customerXBillingInformationRepository: CustomerXBillingInformationRepository
        by inject()

    /**
     * The mappers are lazy: each is created on first use and then reused by this repository
     * instance.
     */
    private val customerGetResponseDataMapper by lazy { CustomerGetResponseDataMapper() }
    private val customerDtoDataMapper by lazy { CustomerDtoDataMapper() }
    private val customerWithDetailDtoDataMapper by lazy { CustomerWithDetailDtoDataMapper() }
    private val customerListResponseDataMapper by lazy { CustomerListResponseDataMapper() }

    /**
     * The order matters. The API call comes first, so a failing request throws before anything is
     * written locally. The local row is then stored with the server's id and idEntity in place of
     * the caller's. Billing entries are created afterwards, keyed by the server id, one call per
     * item. An empty list adds no billing rows.
     */
    override suspend fun create(customer: CustomerEntity) {
        // create customer on api
        val createResponse = when (customer.type) {
            // Company and Person are the only branches, so the when must stay exhaustive if
            // EntityTypeEnum gains values.
            EntityTypeEnum.Company ->
                customerRestDataStore.createCompany(
                    customerCreateCompanyRequest = entityToCreateCompanyRequest(customer)
                )

            // The person request fills a missing gender with Male; see
            // entityToCreatePersonRequest.
            EntityTypeEnum.Person ->
                customerRestDataStore.createPerson(
                    customerCreatePersonRequest = entityToCreatePersonRequest(customer)
                )
        }
        // update from entity from api endpoint
        val entity = customer.copy(
            id = createResponse.id,
            idEntity = createResponse.idEntity
        )
        // add customer to database
        add(
            customer = entity
        )
        // add informacion de facturación from customers
        customer.billingInformation.forEach { information ->
            customerXBillingInformationRepository.create(
                idCustomer = createResponse.id,
                customerXBillingInformation = information
            )
        }
    }

    /**
     * With no internet, or with remote false, only the local database is read, and a missing row
     * throws Failure.EmptyData. Otherwise the API result is mapped and stored. The customer's
     * billing rows keyed by the requested id are deleted and then the fetched ones are added.
     * Deleting first leaves the cache with just the server's current entries. Both billing steps
     * use the id argument, not the id in the response.
     */
    override suspend fun getById(
        id: String,
        remote: Boolean
    ): CustomerEntity {
        // get imediate customer from db
        return if (!connectionUtil.getInternet() || !remote) {
            // Uses the with-detail query so the mapped entity carries its related data, unlike the
            // plain list queries below.
            companyDatabase.customerDao()
                .getWithDetailById(
                    id = id
                )
                ?.let(customerWithDetailDtoDataMapper::map)
                ?: throw Failure.EmptyData
        } else {
            // get customer from api
            val customerGetResponse = customerRestDataStore.get(
                id = id
            )
            // convert customer from api to customer entity
            val customerEntity = customerGetResponseDataMapper
                .map(
                    origin = customerGetResponse
                )
            // add customer entity to db
            add(
                customer = customerEntity
            )
            // delete customer information from db
            customerXBillingInformationRepository
                .deleteByIdCustomer(
                    idCustomer = id
                )
            // add customer information from customer to db
            customerXBillingInformationRepository
                .add(
                    idCustomer = id,
                    customerXBillingInformations = customerEntity
                        .billingInformation
                        .toTypedArray()
                )
            // return customer entity
            customerEntity
        }
    }

    /**
     * Calls the document validation endpoint and builds a new CustomerEntity with a freshly
     * generated ObjectId. Nothing is stored, so the caller must pass the result to create to
     * persist it. Phone is set only when phoneNumber is non-null and not blank. For example, a
     * number of "  " gives a null phone even if a prefix is present.
     */
    override suspend fun getEntityByDocumentIdentity(
        documentIdentity: DocumentIdentityEntity
    ): CustomerEntity {
        // get customer data from document identity
        val response = customerRestDataStore.validateDocumentIdentity(
            typeDocumentIdentity = documentIdentity.type,
            documentIdentityNumber = documentIdentity.number
        )
        // general customer information
        val entity = CustomerEntity(
            id = ObjectId().toHexString(),
            type = when (documentIdentity.type) {
                // The customer type comes from the requested document type, not the one in the
                // response: Ruc maps to Company and every other type maps to Person.
                TypeDocumentIdentityEnum.Ruc ->
                    EntityTypeEnum.Company

                else -> EntityTypeEnum.Person
            },
            businessName = response.businessName,
            firstName = response.firstName,
            lastName = response.lastName,
            email = response.email,
            phone = response.phoneNumber?.takeIf(String::isNotBlank)?.let { phoneNumber ->
                PhoneEntity(
                    prefix = response.phonePrefix.ifNullEmpty(),
                    number = phoneNumber
                )
            },
            documentIdentity = DocumentIdentityEntity(
                type = response.typeDocumentIdentity,
                number = response.documentIdentityNumber
            ),
            idEntity = response.idEntity
        )
        // aditional information depending from type document identity
        return entity.copy(
            billingInformation = when (documentIdentity.type) {
                // A Ruc gets two billing entries, one Invoice and one Ticket, each with its own
                // generated id. Every other document type gets a single Ticket entry. In all
                // entries a null businessName falls back to the first and last names joined by a
                // space, trimmed so a missing part leaves no stray outer space.
                TypeDocumentIdentityEnum.Ruc ->
                    listOf(
                        CustomerXBillingInformationEntity(
                            id = ObjectId().toHexString(),
                            businessName = response.businessName
                                ?: "${response.firstName.ifNullEmpty()} ${response.lastName.ifNullEmpty()}".trim(),
                            documentIdentity = DocumentIdentityEntity(
                                type = response.typeDocumentIdentity,
                                number = response.documentIdentityNumber
                            ),
                            typeInvoice = TypeInvoiceEnum.Invoice,
                            address = response.address,
                            email = response.email,
                            phone = response.phoneNumber?.takeIf(String::isNotBlank)?.let { phoneNumber ->
                                PhoneEntity(
                                    prefix = response.phonePrefix.ifNullEmpty(),
                                    number = phoneNumber
                                )
                            }
                        ),
                        CustomerXBillingInformationEntity(
                            id = ObjectId().toHexString(),
                            businessName = response.businessName
                                ?: "${response.firstName.ifNullEmpty()} ${response.lastName.ifNullEmpty()}".trim(),
                            documentIdentity = DocumentIdentityEntity(
                                type = response.typeDocumentIdentity,
                                number = response.documentIdentityNumber
                            ),
                            typeInvoice = TypeInvoiceEnum.Ticket,
                            address = response.address,
                            email = response.email,
                            phone = response.phoneNumber?.takeIf(String::isNotBlank)?.let { phoneNumber ->
                                PhoneEntity(
                                    prefix = response.phonePrefix.ifNullEmpty(),
                                    number = phoneNumber
                                )
                            }
                        )
                    )

                else ->
                    listOf(
                        CustomerXBillingInformationEntity(
                            id = ObjectId().toHexString(),
                            businessName = response.businessName
                                ?: "${response.firstName.ifNullEmpty()} ${response.lastName.ifNullEmpty()}".trim(),
                            documentIdentity = DocumentIdentityEntity(
                                type = response.typeDocumentIdentity,
                                number = response.documentIdentityNumber
                            ),
                            typeInvoice = TypeInvoiceEnum.Ticket,
                            address = response.address,
                            email = response.email,
                            phone = response.phoneNumber?.takeIf(String::isNotBlank)?.let { phoneNumber ->
                                PhoneEntity(
                                    prefix = response.phonePrefix.ifNullEmpty(),
                                    number = phoneNumber
                                )
                            }
                        )
                    )
            }
        )
    }

    /**
     * Offline, it pages the local database using the limit and offset that QueryPager derives from
     * page and size. Online, it passes page, size, type and terms straight to the API and returns
     * the mapped results without caching them. Locally, the presence of type and of non-blank
     * terms picks one of four DAO queries.
     */
    override suspend fun list(
        page: Int,
        size: Int,
        type: EntityTypeEnum?,
        terms: String?
    ): List<CustomerEntity> {
        // get customers of local database
        return if (!connectionUtil.getInternet()) {
            // create query pager from page and size
            val queryPager = QueryPager(
                page = page,
                size = size
            )
            // get customer from selected params
            when (type) {
                // A null type means no entity-type filter.
                null -> {
                    // Terms that are null, empty or whitespace only fall through to the unfiltered
                    // list, so a search box holding only spaces lists everything.
                    when {
                        // search thorugh the terms
                        !terms.isNullOrBlank() ->
                            companyDatabase.customerDao()
                                .search(
                                    terms = terms,
                                    limit = queryPager.limit,
                                    offset = queryPager.offset
                                )
                                .map(customerDtoDataMapper::map)

                        else ->
                            companyDatabase.customerDao()
                                .list(
                                    limit = queryPager.limit,
                                    offset = queryPager.offset
                                )
                                .map(customerDtoDataMapper::map)
                    }
                }

                else -> {
                    // Same choice as the null-type case, with each query also restricted to the
                    // given entity type.
                    when {
                        // search thorugh the terms
                        !terms.isNullOrBlank() ->
                            companyDatabase.customerDao()
                                .searchByEntityType(
                                    entityType = type,
                                    terms = terms,
                                    limit = queryPager.limit,
                                    offset = queryPager.offset
                                )
                                .map(customerDtoDataMapper::map)

                        else ->
                            companyDatabase.customerDao()
                                .listByEntityType(
                                    entityType = type,
                                    limit = queryPager.limit,
                                    offset = queryPager.offset
                                )
                                .map(customerDtoDataMapper::map)
                    }
                }
            }
        } else {
            // get customers of api server
            customerRestDataStore.list(
                page = page,
                size = size,
                type = type,
                terms = terms
            )
                // convert list of response into list of customer
                .map(customerListResponseDataMapper::map)
        }
    }

    /**
     * Returns a single Ticket billing entry for any document type, including Ruc, with a new
     * generated id. It does not build a customer and stores nothing. Name and phone fallbacks
     * match getEntityByDocumentIdentity.
     */
    override suspend fun validateByDocumentIdentity(documentIdentity: DocumentIdentityEntity):
        CustomerXBillingInformationEntity {
        val customerInformationByDocumentIdentity = customerRestDataStore
            .validateDocumentIdentity(
                typeDocumentIdentity = documentIdentity.type,
                documentIdentityNumber = documentIdentity.number
            )

        return CustomerXBillingInformationEntity(
            id = ObjectId().toHexString(),
            businessName = customerInformationByDocumentIdentity.businessName ?: "${customerInformationByDocumentIdentity.firstName.ifNullEmpty()} ${customerInformationByDocumentIdentity.lastName.ifNullEmpty()}".trim(),
            documentIdentity = DocumentIdentityEntity(
                type = customerInformationByDocumentIdentity.typeDocumentIdentity,
                number = customerInformationByDocumentIdentity.documentIdentityNumber
            ),
            typeInvoice = TypeInvoiceEnum.Ticket,
            address = customerInformationByDocumentIdentity.address,
            email = customerInformationByDocumentIdentity.email,
            phone = customerInformationByDocumentIdentity.phoneNumber?.takeIf(String::isNotBlank)?.let { phoneNumber ->
                PhoneEntity(
                    prefix = customerInformationByDocumentIdentity.phonePrefix.ifNullEmpty(),
                    number = phoneNumber
                )
            }
        )
    }

    /**
     * Saves only the customer columns produced by entityToDto. Billing information is written
     * separately by create and getById through the billing-information repository.
     */
    private suspend fun add(
        customer: CustomerEntity
    ) {
        companyDatabase
            .customerDao()
            .add(
                entityToDto(
                    from = customer
                )
            )
    }

    /**
     * Flattens the nested phone and document identity into nullable columns, so a null phone
     * stores both prefix and number as null. billingInformation is not part of the DTO and is
     * dropped here.
     */
    private fun entityToDto(
        from: CustomerEntity
    ): CustomerDto {
        return CustomerDto(
            id = from.id,
            type = from.type,
            businessName = from.businessName,
            commercialName = from.commercialName,
            firstName = from.firstName,
            lastName = from.lastName,
            email = from.email,
            phonePrefix = from.phone?.prefix,
            phoneNumber = from.phone?.number,
            typeDocumentIdentity = from.documentIdentity?.type,
            documentIdentityNumber = from.documentIdentity?.number,
            gender = from.gender,
            idEntity = from.idEntity
        )
    }

    /**
     * gender is the only field given a default (Male). Other missing values, such as the document
     * identity fields, go to the request as null.
     */
    private fun entityToCreatePersonRequest(
        customer: CustomerEntity
    ): CustomerCreatePersonRequest {
        return CustomerCreatePersonRequest(
            id = customer.id,
            firstName = customer.firstName,
            lastName = customer.lastName,
            email = customer.email,
            phonePrefix = customer.phone?.prefix,
            phoneNumber = customer.phone?.number,
            typeDocumentIdentity = customer.documentIdentity?.type,
            documentIdentityNumber = customer.documentIdentity?.number,
            gender = customer.gender ?: GenderEnum.Male,
            idEntity = customer.idEntity
        )
    }

    /**
     * A missing document identity type defaults to Ruc, the type getEntityByDocumentIdentity maps
     * to Company.
     */
    private fun entityToCreateCompanyRequest(
        customer: CustomerEntity
    ): CustomerCreateCompanyRequest {
        return CustomerCreateCompanyRequest(
            id = customer.id,
            businessName = customer.businessName.ifNullEmpty(), // and forcing that the business name exists on the request form
            commercialName = customer.commercialName,
            email = customer.email,
            phonePrefix = customer.phone?.prefix,
            phoneNumber = customer.phone?.number,
            typeDocumentIdentity = customer.documentIdentity?.type ?: TypeDocumentIdentityEnum.Ruc,
            documentIdentityNumber = customer.documentIdentity?.number.ifNullEmpty(), // and forcing that the document identity number exists on the request form
            idEntity = customer.idEntity
        )
    }
}
