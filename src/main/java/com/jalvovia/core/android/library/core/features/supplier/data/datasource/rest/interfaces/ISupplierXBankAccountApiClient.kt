/*
 * Declares Retrofit endpoints for bank accounts nested under one supplier, so every call needs the
 * supplier id in the path. Update and delete also need the account id. Create, list and update use
 * the v2 route, while delete uses the unversioned route. Each mutation returns Response<Unit>, so
 * the caller learns the result only from the HTTP status.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXBankAccountCreateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXBankAccountUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierXBankAccountListResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ISupplierXBankAccountApiClient {

    /**
     * The new account is posted as the JSON body under the supplier's path. No id for it comes
     * back in the typed reply.
     */
    @POST("supplier-service/api/supplier/{idSupplier}/bank-account/v2")
    suspend fun create(
        @Path("idSupplier") idSupplier: String,
        @Body supplierXBankAccountCreateRequest: SupplierXBankAccountCreateRequest
    ): Response<Unit>

    @GET("supplier-service/api/supplier/{idSupplier}/bank-account/v2")
    suspend fun list(
        @Path("idSupplier") idSupplier: String
    ): Response<BaseListResponse<SupplierXBankAccountListResponse>>

    @PUT("supplier-service/api/supplier/{idSupplier}/bank-account/{id}/v2")
    suspend fun update(
        @Path("idSupplier") idSupplier: String,
        @Path("id") id: String,
        @Body supplierXBankAccountUpdateRequest: SupplierXBankAccountUpdateRequest
    ): Response<Unit>

    /**
     * Both ids are required. Unlike update, this targets the route without the v2 suffix.
     */
    @DELETE("supplier-service/api/supplier/{idSupplier}/bank-account/{id}")
    suspend fun delete(
        @Path("idSupplier") idSupplier: String,
        @Path("id") id: String
    ): Response<Unit>

}
