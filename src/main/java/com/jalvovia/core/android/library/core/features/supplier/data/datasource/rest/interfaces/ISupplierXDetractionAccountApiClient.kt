/*
 * Declares Retrofit endpoints to read, replace and remove the detraction account of a supplier.
 * All three use the same path, which carries only the supplier id and no account id, so each call
 * addresses whatever single account the server holds for that supplier. Update and delete return
 * Response<Unit> and report their result through the HTTP status alone.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXDetractionAccountUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierXDetractionAccountGetResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface ISupplierXDetractionAccountApiClient {

    @GET("supplier-service/api/supplier/{idSupplier}/detraction-account")
    suspend fun get(
        @Path("idSupplier") idSupplier: String
    ): Response<SupplierXDetractionAccountGetResponse>

    @PUT("supplier-service/api/supplier/{idSupplier}/detraction-account")
    suspend fun update(
        @Path("idSupplier") idSupplier: String,
        @Body supplierXDetractionAccountUpdateRequest: SupplierXDetractionAccountUpdateRequest
    ): Response<Unit>

    @DELETE("supplier-service/api/supplier/{idSupplier}/detraction-account")
    suspend fun delete(
        @Path("idSupplier") idSupplier: String
    ): Response<Unit>
}
