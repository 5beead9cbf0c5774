/*
 * Retrofit interface for the client-service customer endpoints: checking an identity document,
 * creating customers, persons and companies, attaching billing and shipping data, paged listing,
 * fetching by id and searching by document. Every function is suspend and returns a Retrofit
 * Response. Because of that, a non-2xx status arrives as a Response the caller must inspect rather
 * than as a thrown exception. Network and conversion failures can still throw. The Kotlin
 * parameter names often differ from the wire names, so the @Query and @Path strings are what the
 * server actually sees.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateBillingInformationRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateCompanyRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreatePersonRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request.CustomerCreateShippingInformationRequest
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerCreateResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerGetResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerListResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerSearchByDocumentResponse
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response.CustomerValidateDocumentIdentityResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ICustomerApiClient {

    /**
     * The document type goes out as the query key documentType. searchCustomerByDocument sends the
     * same value under documentIdentityType, so the keys are not interchangeable.
     */
    @GET("client-service/api/clients/validate-identification")
    suspend fun validateDocumentIdentity(
        @Query("documentType") idTypeDocumentIdentity: String,
        @Query("documentNumber") documentIdentityNumber: String
    ): Response<CustomerValidateDocumentIdentityResponse>

    /**
     * Creation of a generic customer uses PUT on the collection root. The person and company
     * variants below use POST on sub-paths.
     */
    @PUT("client-service/api/clients")
    suspend fun createCustomer(
        @Body customerCreateRequest: CustomerCreateRequest
    ): Response<CustomerCreateResponse>

    @POST("client-service/api/clients/person")
    suspend fun createPerson(@Body customerCreatePersonRequest: CustomerCreatePersonRequest): Response<CustomerCreateResponse>

    @POST("client-service/api/clients/company")
    suspend fun createCompany(@Body customerCreateCompanyRequest: CustomerCreateCompanyRequest): Response<CustomerCreateResponse>

    /**
     * idCustomer is substituted into the path and URL-encoded by Retrofit. The Unit response means
     * any body the server returns is not read.
     */
    @POST("client-service/api/clients/{idCustomer}/billing-data")
    suspend fun createBillingInformation(
        @Path("idCustomer") idCustomer: String,
        @Body customerCreateBillingInformationRequest: CustomerCreateBillingInformationRequest
    ): Response<Unit>

    @POST("client-service/api/clients/{idCustomer}/shipping-data")
    suspend fun createShippingInformation(
        @Path("idCustomer") idCustomer: String,
        @Body customerCreateShippingInformationRequest: CustomerCreateShippingInformationRequest
    ): Response<Unit>

    /**
     * Paged listing on the v2 route. Retrofit leaves out a query parameter whose value is null.
     * For example, type = null and terms = "ana" sends only pageNumber, pageSize and term.
     */
    @GET("client-service/api/clients/v2")
    suspend fun list(
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("type") type: String?,
        @Query("term") terms: String?
    ) : Response<BaseListResponse<CustomerListResponse>>

    /**
     * Fetches one customer by id from the v2 route. A missing customer shows up as the Response's
     * status, not as an exception.
     */
    @GET("client-service/api/clients/v2/{id}")
    suspend fun get(
        @Path("id") id: String
    ) : Response<CustomerGetResponse>

    @GET("client-service/api/clients/search-by-document")
    suspend fun searchCustomerByDocument(
        @Query("documentIdentityType") idTypeDocumentIdentity: String,
        @Query("documentNumber") documentIdentityNumber: String
    ): Response<CustomerSearchByDocumentResponse>
}
