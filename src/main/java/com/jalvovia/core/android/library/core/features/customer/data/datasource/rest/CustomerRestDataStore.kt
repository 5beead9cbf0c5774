/*
 * Sends customer requests to the sale server: creating generic, person or company customers,
 * listing pages, looking customers up by document or id, and validating a document identity. Each
 * method asks CustomerApiClient for a client bound to a base URL. That URL comes from the app
 * environment stored in the given SharedPreferences. Each call runs inside the inherited
 * parseResult, which returns the response type that the method declares. No state is shared
 * between calls except the cached base URL.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateCompanyRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreatePersonRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerCreateResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerGetResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerListResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerSearchByDocumentResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerValidateDocumentIdentityResponse

class CustomerRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {
    /**
     * Lazy means the environment is read from SharedPreferences only on first use. The URL is then
     * kept for the life of this instance, so a later change to the stored environment is not
     * picked up by this object.
     */
    private val ariSaleUrlServer by lazy { ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences)) }

    suspend fun create(customerCreateRequest: CustomerCreateRequest): CustomerCreateResponse {
        // Each call fetches a client and runs inside parseResult. Every method below follows the
        // same pattern.
        return parseResult {
            CustomerApiClient.getApiClient(ariSaleUrlServer).createCustomer(customerCreateRequest)
        }
    }

    suspend fun createPerson(customerCreatePersonRequest: CustomerCreatePersonRequest): CustomerCreateResponse {
        return parseResult {
            CustomerApiClient.getApiClient(ariSaleUrlServer).createPerson(customerCreatePersonRequest)
        }
    }

    suspend fun createCompany(customerCreateCompanyRequest: CustomerCreateCompanyRequest): CustomerCreateResponse {
        return parseResult {
            CustomerApiClient.getApiClient(ariSaleUrlServer).createCompany(customerCreateCompanyRequest)
        }
    }

    /**
     * A null type sends a null type id and a null terms passes through as null. Only the items of
     * the parsed page are returned, and any other fields of the list response are dropped.
     */
    suspend fun list(page: Int, size: Int, type: EntityTypeEnum?, terms: String?): List<CustomerListResponse> {
        return parseResult {
            CustomerApiClient.getApiClient(ariSaleUrlServer).list(
                page = page,
                size = size,
                type = type?.id,
                terms = terms,
            )
        }.items
    }

    /**
     * The enum is sent by its id rather than by name, along with the document number unchanged.
     */
    suspend fun searchByDocumentTypeAndDocumentNumber(
        typeDocumentIdentity: TypeDocumentIdentityEnum,
        documentIdentityNumber: String
    ): CustomerSearchByDocumentResponse {
        return parseResult {
            CustomerApiClient.getApiClient(ariSaleUrlServer).searchCustomerByDocument(
                idTypeDocumentIdentity = typeDocumentIdentity.id,
                documentIdentityNumber = documentIdentityNumber
            )
        }
    }

    /**
     * The id string is passed to the client as given, with no check before the call.
     */
    suspend fun get(id: String): CustomerGetResponse {
        return parseResult {
            CustomerApiClient.getApiClient(ariSaleUrlServer).get(id)
        }
    }

    /**
     * This takes the same arguments as searchByDocumentTypeAndDocumentNumber but calls the
     * separate validateDocumentIdentity endpoint and parses into its own response type.
     */
    suspend fun validateDocumentIdentity(
        typeDocumentIdentity: TypeDocumentIdentityEnum,
        documentIdentityNumber: String
    ): CustomerValidateDocumentIdentityResponse {
        return parseResult {
            CustomerApiClient.getApiClient(ariSaleUrlServer).validateDocumentIdentity(
                idTypeDocumentIdentity = typeDocumentIdentity.id,
                documentIdentityNumber = documentIdentityNumber,
            )
        }
    }
}
