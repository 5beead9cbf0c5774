/*
 * Declares a Retrofit service for the CPE endpoints. Each suspend function becomes one HTTP call,
 * and its path is resolved against the Retrofit base URL. Each returns a Response, so callers
 * check the status code and body themselves: with this return type, Retrofit does not throw on a
 * non-2xx status. Only create wraps its payload in BaseTransactionRequest. Only list goes to a v2
 * path and gets its items inside BaseListResponse. The interface holds no state and sets no call
 * order.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseTransactionRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeChangeRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateCreditNoteByIdCpeRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeCreateRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeListRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request.CpeSendToAnEmailRequest
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeChangeResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeCreateCreditNoteByIdCpeResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeCreateResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeGetByIdResponse
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response.CpeListResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ICpeApiClient {
    /**
     * A HEAD reply has no body, so Response<Unit> gives callers only the status and headers. The
     * id is sent as the cpeId query parameter.
     */
    @HEAD("cpe-service/api/cpe/exists")
    suspend fun exists(
        @Query("cpeId") id: String
    ): Response<Unit>

    @GET("cpe-service/api/cpe/{id}")
    suspend fun getById(
        @Path("id") id: String
    ): Response<CpeGetByIdResponse>

    @POST("cpe-service/api/cpe")
    suspend fun create(
        @Body cpeCreateRequest: BaseTransactionRequest<CpeCreateRequest>
    ): Response<CpeCreateResponse>

    @POST("cpe-service/api/cpe/generate-credit-note")
    suspend fun createCreditNoteByIdCpe(
        @Body cpeCreateCreditNoteByIdCpeRequest: CpeCreateCreditNoteByIdCpeRequest
    ): Response<CpeCreateCreditNoteByIdCpeResponse>

    /**
     * The id fills the {id} path segment, which Retrofit URL-encodes, and the change data goes in
     * the body.
     */
    @POST("cpe-service/api/cpe/{id}/change")
    suspend fun change(
        @Path("id") id: String,
        @Body cpeChangeRequest: CpeChangeRequest,
    ): Response<CpeChangeResponse>

    @POST("cpe-service/v2/api/cpe/list")
    suspend fun list(
        @Body cpeListRequest: CpeListRequest,
    ): Response<BaseListResponse<CpeListResponse>>

    @POST("cpe-service/api/cpe/send-resume")
    suspend fun sendToAnEmail(
        @Body cpeSendToAnEmailRequest: CpeSendToAnEmailRequest,
    ): Response<Unit>
}
