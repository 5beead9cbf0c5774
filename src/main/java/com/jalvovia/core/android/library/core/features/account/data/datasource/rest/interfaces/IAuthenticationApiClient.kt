/*
 * Declares the authentication service endpoints. These are several login variants that decode
 * AuthenticationLoginResponse, two credential checks, and an access-configuration validation whose
 * answers carry only a status. Most methods give x-authentication-mode a Kotlin default of
 * "only-user", which is sent when callers leave it out. loginDevice defaults it to "legacy"
 * instead, and passing a value overrides either default. Every call except
 * validateAccessConfiguration sends the crypto id header.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationCheckWithPasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationCheckWithPinRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginCodeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginDeviceRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginEmailPasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AuthenticationLoginPinRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AuthenticationLoginResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface IAuthenticationApiClient {

    /**
     * A null idDevice makes Retrofit leave out the x-device-id header, so the login request is
     * then sent with no device id at all.
     */
    @POST("authentication-service/api/authentication/login")
    suspend fun loginEmailPassword(
        @Header("x-device-id") idDevice: String?,
        @Header("x-crypto-id") idCrypto: String,
        @Header("x-authentication-mode") idAuthenticationMode: String = "only-user",
        @Body authenticationLoginEmailPasswordRequest: AuthenticationLoginEmailPasswordRequest
    ): Response<AuthenticationLoginResponse>

    /**
     * Takes no x-device-id header, and its mode defaults to "legacy" rather than "only-user".
     */
    @POST("authentication-service/api/authentication/login-device")
    suspend fun loginDevice(
        @Header("x-crypto-id") idCrypto: String,
        @Header("x-authentication-mode") idAuthenticationMode: String = "legacy",
        @Body authenticationLoginDeviceRequest: AuthenticationLoginDeviceRequest
    ): Response<AuthenticationLoginResponse>

    @POST("authentication-service/api/authentication/login-with-code")
    suspend fun loginCode(
        @Header("x-device-id") idDevice: String?,
        @Header("x-crypto-id") idCrypto: String,
        @Header("x-authentication-mode") idAuthenticationMode: String = "only-user",
        @Body authenticationLoginCodeRequest: AuthenticationLoginCodeRequest
    ): Response<AuthenticationLoginResponse>

    /**
     * Unlike the email and code logins, idDevice is non-null here, so the pin login always sends
     * x-device-id.
     */
    @POST("authentication-service/api/authentication/login-with-pin")
    suspend fun loginPin(
        @Header("x-device-id") idDevice: String,
        @Header("x-crypto-id") idCrypto: String,
        @Header("x-authentication-mode") idAuthenticationMode: String = "only-user",
        @Body authenticationLoginPinRequest: AuthenticationLoginPinRequest
    ): Response<AuthenticationLoginResponse>

    /**
     * Both checks report only a status through Response<Unit> and send no device or mode header.
     */
    @POST("authentication-service/api/authentication/check-with-password")
    suspend fun checkWithPassword(
        @Header("x-crypto-id") idCrypto: String,
        @Body authenticationCheckWithPasswordRequest: AuthenticationCheckWithPasswordRequest
    ): Response<Unit>

    @POST("authentication-service/api/authentication/check-with-pin")
    suspend fun checkWithPin(
        @Header("x-crypto-id") idCrypto: String,
        @Body authenticationCheckWithPinRequest: AuthenticationCheckWithPinRequest
    ): Response<Unit>

    @POST("authentication-service/api/authentication/validate-access-configuration")
    suspend fun validateAccessConfiguration(
        @Header("x-device-id") idDevice: String,
        @Header("x-authentication-mode") idAuthenticationMode: String = "only-user"
    ): Response<Unit>

}
