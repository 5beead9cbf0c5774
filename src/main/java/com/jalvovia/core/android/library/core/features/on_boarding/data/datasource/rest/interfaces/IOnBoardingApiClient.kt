/*
 * Declares the Retrofit endpoints for the on-boarding service. Each suspend method maps to one
 * HTTP call on a relative path under the v2 onboarding API, and the request object is serialized
 * as the JSON body. Only getStatus returns a decoded body; the others return Response<Unit>, so
 * callers learn the outcome from the status code. Because results are wrapped in Response, a
 * non-2xx reply does not throw, and callers must check isSuccessful themselves.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingCreateCommerceCodeRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingCreateEbillingSetupRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingTaxCollectorCredentialsRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingTaxCollectorRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request.OnBoardingUpdateBusinessInformationRequest
import com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.response.OnBoardingGetStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface IOnBoardingApiClient {
    @POST("onboarding-service/v2/api/onboarding/pse-configuration")
    suspend fun createEbillingSetup(@Body onBoardingCreateEbillingSetupRequest: OnBoardingCreateEbillingSetupRequest): Response<Unit>

    @PUT("onboarding-service/v2/api/onboarding/tax-authority")
    suspend fun updateTaxCollector(@Body onBoardingTaxCollectorRequest: OnBoardingTaxCollectorRequest): Response<Unit>

    /**
     * Unlike the plain tax-authority update, this call also sends the caller-supplied idCrypto in
     * the x-crypto-id header, as updateBusinessInformation does.
     */
    @PUT("onboarding-service/v2/api/onboarding/tax-authority-with-credentials")
    suspend fun updateTaxCollectorCredentials(
        @Header(value = "x-crypto-id") idCrypto: String,
        @Body onBoardingTaxCollectorCredentialsRequest: OnBoardingTaxCollectorCredentialsRequest
    ) : Response<Unit>

    /**
     * Takes no arguments; the body is decoded into OnBoardingGetStatusResponse only when the call
     * succeeds, otherwise body() is null.
     */
    @GET("onboarding-service/v2/api/onboarding/status")
    suspend fun getStatus(): Response<OnBoardingGetStatusResponse>

    @POST("onboarding-service/v2/api/onboarding/manage-business-information")
    suspend fun updateBusinessInformation(
        @Header(value = "x-crypto-id") idCrypto: String,
        @Body onBoardingUpdateBusinessInformationRequest: OnBoardingUpdateBusinessInformationRequest
    ) : Response<Unit>

    @POST("onboarding-service/v2/api/onboarding/generate-commerce-code")
    suspend fun createCommerceCode(
        @Body onBoardingCreateCommerceCodeRequest: OnBoardingCreateCommerceCodeRequest
    ) : Response<Unit>
}
