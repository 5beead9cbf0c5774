/*
 * Declares the two Retrofit POST endpoints of the account service. Each is a suspend function that
 * returns the whole Response, not just the body, so the caller can check the status as well as the
 * content.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.interfaces

import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.request.CreatePasswordRequest
import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.request.RecoverPasswordRequest
import com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.response.RecoverPasswordResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IAccountApiClient {

    @POST("account-service/api/account/recover-password")
    suspend fun recoverPassword(
        @Body
        recoverPasswordRequest: RecoverPasswordRequest
    ): Response<RecoverPasswordResponse>


    /**
     * The path is relative to the base URL the client was built with. The call needs the
     * x-crypto-id header and expects no body back.
     */
    @POST("account-service/api/account/create-password-app")
    suspend fun createPassword(
        @Header("x-crypto-id") idCrypto: String,
        @Body
        createPasswordRequest: CreatePasswordRequest
    ): Response<Unit>

}
