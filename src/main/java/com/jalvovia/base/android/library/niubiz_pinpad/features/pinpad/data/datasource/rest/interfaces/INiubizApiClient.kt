/*
 * Retrofit contract for two POST endpoints. Both are suspend functions that return the raw
 * Response, which leaves status and body handling to the caller. The Authorization header value is
 * passed through exactly as the caller gives it.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.rest.request.CreateVoucherRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface INiubizApiClient {

    @POST("api.security/v1/security")
    suspend fun securityVoucher(
        @Header("Authorization") authorization: String
    ): Response<String>


    /**
     * The JSON content type is fixed because the body is serialized from CreateVoucherRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("api.voucher/v1/voucher/store")
    suspend fun createVoucher(
        @Header("Authorization") token: String,
        @Body createVoucherRequest: CreateVoucherRequest
    ): Response<Unit>
}
