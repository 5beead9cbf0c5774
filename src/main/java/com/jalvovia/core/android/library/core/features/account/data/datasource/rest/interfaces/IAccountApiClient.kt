/*
 * Declares the account service endpoints as Retrofit suspend functions. Each one returns a
 * Retrofit Response, so HTTP error statuses reach the caller as data rather than exceptions, and
 * the caller must check isSuccessful. Paths have no leading slash, so Retrofit appends them to the
 * base URL's path. The version segment is written into each path, which lets v2 and unversioned
 * routes coexist. Calls typed Response<Unit> report only the status; the others decode a response
 * type. Crypto and verification ids travel in custom headers, and payloads go as JSON bodies.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountBuyDeviceRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountBuySubscriptionRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountChangePasswordRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountLoginGenerateCodeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountPinChangeRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountPinCreateRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationConfirmVerificationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountRegistrationStartVerificationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountSwitchCompanyRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request.AccountUpdatePersonalInformationRequest
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountBuyDeviceResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountGetProfileResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountLoginGenerateCodeResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountRegistrationCheckEmailAvailabilityResponse
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response.AccountRegistrationConfirmVerificationResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Internal visibility limits this interface to code in the same Kotlin module.
 */
internal interface IAccountApiClient {

    /**
     * The email goes as a query parameter, and Retrofit URL-encodes it because encoded is not set
     * on the annotation.
     */
    @GET("account-service/v2/api/account/registration/check-availability")
    suspend fun checkEmailAvailability(
        @Query("email") email: String
    ): Response<AccountRegistrationCheckEmailAvailabilityResponse>

    /**
     * The verification mode is non-null here, so the header is always sent; confirmVerification
     * instead accepts null and then drops the header.
     */
    @POST("account-service/v2/api/account/registration/start-verification")
    suspend fun startVerification(
        @Header("x-verification-mode") idVerificationMode: String,
        @Body accountRegistrationStartVerificationRequest: AccountRegistrationStartVerificationRequest
    ): Response<Unit>

    /**
     * A null idVerificationMode makes Retrofit omit the x-verification-mode header entirely rather
     * than send an empty value.
     */
    @POST("account-service/v2/api/account/registration/confirm-verification")
    suspend fun confirmVerification(
        @Header("x-verification-mode") idVerificationMode: String?,
        @Body accountRegistrationConfirmVerificationRequest: AccountRegistrationConfirmVerificationRequest
    ): Response<AccountRegistrationConfirmVerificationResponse>

    /**
     * Both the verification id and the crypto id are required headers; the body holds the
     * registration data and the reply carries no content.
     */
    @POST("account-service/v2/api/account/registration")
    suspend fun registration(
        @Header("x-verification-id") idVerification: String,
        @Header("x-crypto-id") idCrypto: String,
        @Body accountRegistrationRequest: AccountRegistrationRequest
    ): Response<Unit>

    @POST("account-service/v2/api/account/generate-login-code")
    suspend fun loginGenerateCode(
        @Body loginGenerateCodeRequest: AccountLoginGenerateCodeRequest
    ): Response<AccountLoginGenerateCodeResponse>

    /**
     * This overload adds no Authorization header itself, so the request carries one only if
     * something outside this interface adds it.
     */
    @GET("account-service/api/account/profile")
    suspend fun getProfile(): Response<AccountGetProfileResponse>

    /**
     * Same route as the overload above, but the caller supplies the Authorization value. Retrofit
     * sends it verbatim, so any scheme prefix must already be part of token.
     */
    @GET("account-service/api/account/profile")
    suspend fun getProfile(
        @Header("Authorization") token: String
    ): Response<AccountGetProfileResponse>

    /**
     * Creating a pin uses POST and changing it uses PUT on the same path, and both require the
     * crypto id header.
     */
    @POST("account-service/api/account/pin")
    suspend fun createPin(
        @Header("x-crypto-id") idCrypto: String,
        @Body accountPinCreateRequest: AccountPinCreateRequest
    ): Response<Unit>

    @PUT("account-service/api/account/pin")
    suspend fun changePin(
        @Header("x-crypto-id") idCrypto: String,
        @Body accountPinChangeRequest: AccountPinChangeRequest
    ): Response<Unit>

    @PUT("account-service/api/account/password")
    suspend fun changePassword(
        @Header("x-crypto-id") idCrypto: String,
        @Body accountChangePasswordRequest: AccountChangePasswordRequest
    ): Response<Unit>

    @PUT("account-service/api/account/colaborator")
    suspend fun updatePersonalInformation(
        @Body accountUpdatePersonalInformation: AccountUpdatePersonalInformationRequest
    ): Response<Unit>

    /**
     * PATCH on the current company of the account; only the HTTP status tells whether the switch
     * was accepted.
     */
    @PATCH("account-service/api/account/switch-current-company")
    suspend fun switchCompany(
        @Body accountSwitchCompanyRequest: AccountSwitchCompanyRequest
    ): Response<Unit>

    @GET("account-service/v2/api/account/has-admin-or-owner-privileges")
    suspend fun hasCompaniesWithOwnerOrAdminPrivileges(): Response<AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse>

    @POST("account-service/v2/api/account/buy-subscription")
    suspend fun buySubscription(
        @Body accountBuySubscriptionRequest: AccountBuySubscriptionRequest
    ): Response<Unit>

    /**
     * Unlike buySubscription, this purchase decodes a body into AccountBuyDeviceResponse.
     */
    @POST("account-service/v2/api/account/buy-new-device")
    suspend fun buyDevice(
        @Body accountBuyDeviceRequest: AccountBuyDeviceRequest
    ): Response<AccountBuyDeviceResponse>

}
