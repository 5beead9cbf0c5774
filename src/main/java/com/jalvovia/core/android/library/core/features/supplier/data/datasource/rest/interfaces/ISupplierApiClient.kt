/*
 * Declares the Retrofit suspend endpoints for supplier records under
 * supplier-service/api/supplier: create, fetch one by id, paged listing, update, delete, and a
 * bank account and document identity check. Retrofit builds the implementation from the
 * annotations and fills each {id} template from the matching argument. Every call returns a
 * Retrofit Response, so a non-2xx status comes back as a value the caller must check rather than
 * as an HttpException; network failures still throw from the suspend call.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierCreateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierVerifyBankAccountAndDocumentRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierCreateResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierGetResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ISupplierApiClient {

    @POST("supplier-service/api/supplier")
    suspend fun create(
        @Body supplierCreateRequest: SupplierCreateRequest
    ): Response<SupplierCreateResponse>

    /**
     * Reads one supplier through the v2 route, while update and delete address the same id on the
     * unversioned route.
     */
    @GET("supplier-service/api/supplier/{id}/v2")
    suspend fun get(
        @Path("id") id: String
    ): Response<SupplierGetResponse>

    /**
     * Paging and filters go out as the query parameters pageNumber, pageSize, type and term. A null
     * type or term is left out of the URL.
     */
    @GET("supplier-service/api/supplier/v2")
    suspend fun list(
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("type") idEntityType: String?,
        @Query("term") terms: String?
    ): Response<BaseListResponse<SupplierListResponse>>

    /**
     * The id is URL-encoded into the path segment. The reply body is typed Unit, so only the
     * status carries the outcome.
     */
    @PUT("supplier-service/api/supplier/{id}")
    suspend fun update(
        @Path("id") id: String,
        @Body supplierUpdateRequest: SupplierUpdateRequest
    ): Response<Unit>

    @DELETE("supplier-service/api/supplier/{id}")
    suspend fun delete(
        @Path("id") id: String
    ): Response<Unit>

    /**
     * The request travels as the JSON body of a POST, and the reply is read as a list of
     * SupplierResponse rather than a single object.
     */
    @POST("supplier-service/api/supplier/verify-bank-account-and-document-identification")
    suspend fun verifyBankAccountAndDocument(
        @Body supplierVerifyBankAccountAndDocumentRequest: SupplierVerifyBankAccountAndDocumentRequest
    ): Response<List<SupplierResponse>>

}
