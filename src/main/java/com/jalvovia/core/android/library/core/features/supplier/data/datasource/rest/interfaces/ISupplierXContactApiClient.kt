/*
 * Declares Retrofit endpoints for contacts nested under one supplier: create, update, delete and a
 * filtered list. Each path starts from the supplier id, and update and delete add the contact id.
 * Writes return Response<Unit>, so callers check only the HTTP status, while the list comes
 * wrapped in the shared BaseListResponse envelope.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXContactCreateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXContactUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierXContactListResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ISupplierXContactApiClient {
    @POST("supplier-service/api/supplier/{idSupplier}/contact/v2")
    suspend fun create(
        @Path("idSupplier") idSupplier: String,
        @Body supplierXContactCreateRequest: SupplierXContactCreateRequest
    ): Response<Unit>

    @PUT("supplier-service/api/supplier/{idSupplier}/contact/{id}/v2")
    suspend fun update(
        @Path("idSupplier") idSupplier: String,
        @Path("id") id: String,
        @Body supplierXContactUpdateRequest: SupplierXContactUpdateRequest
    ): Response<Unit>

    @DELETE("supplier-service/api/supplier/{idSupplier}/contact/{id}")
    suspend fun delete(
        @Path("idSupplier") idSupplier: String,
        @Path("id") id: String
    ): Response<Unit>

    /**
     * Unlike the supplier list, this sends no page number or size, only optional type and term
     * filters. Retrofit leaves a null filter out of the query string, so passing both as null
     * requests every contact of the supplier.
     */
    @GET("supplier-service/api/supplier/{idSupplier}/contact/v2")
    suspend fun list(
        @Path("idSupplier") idSupplier: String,
        @Query("type") type: String?,
        @Query("term") terms: String?
    ): Response<BaseListResponse<SupplierXContactListResponse>>
}
