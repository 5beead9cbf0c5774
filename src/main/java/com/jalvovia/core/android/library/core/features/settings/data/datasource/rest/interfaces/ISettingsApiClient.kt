/*
 * Retrofit interface for the settings service's HTTP endpoints, grouped by path into general
 * settings (bank and detraction accounts), currency, per-device and point-of-sale settings. Every
 * method suspends and returns a retrofit2 Response, so an HTTP error status does not throw and
 * callers must check isSuccessful themselves; writes return Response<Unit> and carry no body back.
 * @Path arguments fill the braces in each path, and @Body request objects are serialized as JSON
 * by the converter the client is built with. SettingsApiClient is the shared instance bound to
 * this interface.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsCreateBankAccountRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateAllowBiCurrencySalesRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateBankAccountRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateDetractionAccountRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExchangeRateProviderRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExchangeRateTypeRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExchangeRateValuesRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateExternalPinpadRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateIntegratedPinpadRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateKeypadSizeRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateQRRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveBankTransactionPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveCardPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveCashPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveCreditNotePaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveQRPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request.SettingsUpdateReceiveThirdPartyPaymentsRequest
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsCreateBankAccountResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetCurrencyResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetGeneralResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetPaymentMethodsResponse
import com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response.SettingsGetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ISettingsApiClient {
    /**
     * Reads the general settings; the path takes no id, unlike the device endpoints further down.
     */
    @GET("settings-service/api/settings/general")
    suspend fun getGeneral(): Response<SettingsGetGeneralResponse>

    /**
     * Sends the full SettingsUpdateBankAccountRequest for the account whose id fills the path; the
     * create call below uses the same path without the id segment.
     */
    @PUT("settings-service/api/settings/general/bank-account/{id}")
    suspend fun updateBankAccount(
        @Path("id") id: String,
        @Body settingsUpdateBankAccountRequest: SettingsUpdateBankAccountRequest
    ): Response<Unit>

    /**
     * Deletes by the same id path as the update; with a Unit body, success or failure shows only
     * through the Response status code.
     */
    @DELETE("settings-service/api/settings/general/bank-account/{id}")
    suspend fun deleteBankAccount(@Path("id") id: String): Response<Unit>

    /**
     * The only write in this interface that returns a body, a SettingsCreateBankAccountResponse;
     * callers read it from Response.body(), which is null when the call did not succeed.
     */
    @POST("settings-service/api/settings/general/bank-account")
    suspend fun createBankAccount(
        @Body settingsCreateBankAccountRequest: SettingsCreateBankAccountRequest
    ): Response<SettingsCreateBankAccountResponse>

    /**
     * Detraction account paths have no id segment, so the update and the delete below both act on
     * one fixed resource under general settings.
     */
    @PUT("settings-service/api/settings/general/detraction-account")
    suspend fun updateDetractionAccount(
        @Body settingsUpdateDetractionAccountRequest: SettingsUpdateDetractionAccountRequest
    ): Response<Unit>

    @DELETE("settings-service/api/settings/general/detraction-account")
    suspend fun deleteDetractionAccount(): Response<Unit>

    /**
     * Reads currency settings; the four PUTs that follow each write one currency option at its own
     * sub-path with a dedicated request type.
     */
    @GET("settings-service/api/settings/currency")
    suspend fun getCurrency(): Response<SettingsGetCurrencyResponse>

    @PUT("settings-service/api/settings/currency/allow-bi-currency-sales")
    suspend fun updateAllowBiCurrencySales(
        @Body settingsUpdateAllowBiCurrencySalesRequest: SettingsUpdateAllowBiCurrencySalesRequest
    ): Response<Unit>

    @PUT("settings-service/api/settings/currency/exchange-rate-type")
    suspend fun updateExchangeRateType(
        @Body settingsUpdateExchangeRateTypeRequest: SettingsUpdateExchangeRateTypeRequest
    ): Response<Unit>

    @PUT("settings-service/api/settings/currency/exchange-rate-provider")
    suspend fun updateExchangeRateProvider(
        @Body settingsUpdateExchangeRateProviderRequest: SettingsUpdateExchangeRateProviderRequest
    ): Response<Unit>

    @PUT("settings-service/api/settings/currency/exchange-rate-values")
    suspend fun updateExchangeRateValues(
        @Body settingsUpdateExchangeRateValuesRequest: SettingsUpdateExchangeRateValuesRequest
    ): Response<Unit>

    /**
     * Fetches a device's settings from the /v2 path; the other device endpoints carry no version
     * suffix, so changing this path leaves them untouched.
     */
    @GET("settings-service/api/settings/device/{idDevice}/v2")
    suspend fun getByIdDevice(@Path("idDevice") idDevice: String): Response<SettingsGetResponse>

    /**
     * Device-scoped writes from here on share one shape: idDevice is substituted into the path and
     * a single-purpose request object becomes the JSON body.
     */
    @PUT("settings-service/api/settings/device/{idDevice}/external-pinpad")
    suspend fun updateExternalPinpad(
        @Path("idDevice") idDevice: String,
        @Body settingsUpdateExternalPinpadRequest: SettingsUpdateExternalPinpadRequest
    ): Response<Unit>

    @PUT("settings-service/api/settings/device/{idDevice}/integrated-pinpad")
    suspend fun updateIntegratedPinpad(
        @Path("idDevice") idDevice: String,
        @Body settingsUpdateIntegratedPinpadRequest: SettingsUpdateIntegratedPinpadRequest
    ): Response<Unit>

    /**
     * QR settings for the device, at a different path from the receive-qr-payments endpoint
     * further down.
     */
    @PUT("settings-service/api/settings/device/{idDevice}/qr")
    suspend fun updateQR(
        @Path("idDevice") idDevice: String,
        @Body settingsUpdateQRRequest: SettingsUpdateQRRequest
    ): Response<Unit>

    /**
     * Keypad size is set per point-of-sale kind, mobile here and counter below, both taking
     * SettingsUpdateKeypadSizeRequest; neither path takes an idDevice, so the caller chooses the
     * endpoint.
     */
    @PUT("settings-service/api/settings/mobile-point-sale/keypad-size")
    suspend fun updateKeypadSizeMobile(
        @Body settingsUpdateKeypadSizeRequest: SettingsUpdateKeypadSizeRequest
    ): Response<Unit>

    @PUT("settings-service/api/settings/counter-point-sale/keypad-size")
    suspend fun updateKeypadSizeCounter(
        @Body settingsUpdateKeypadSizeRequest: SettingsUpdateKeypadSizeRequest
    ): Response<Unit>

    /**
     * Reads one device's payment method settings; the receive-* and accept-credit-notes PUTs below
     * write per-device payment options, each at its own sub-path.
     */
    @GET("settings-service/api/settings/device/{idDevice}/payment-methods")
    suspend fun getPaymentMethods(@Path("idDevice") idDevice: String): Response<SettingsGetPaymentMethodsResponse>

    @PUT("settings-service/api/settings/device/{idDevice}/receive-cash-payments")
    suspend fun updateReceiveCashPayments(
        @Path("idDevice") idDevice: String,
        @Body settingsUpdateReceiveCashPaymentsRequest: SettingsUpdateReceiveCashPaymentsRequest
    ): Response<Unit>

    @PUT("settings-service/api/settings/device/{idDevice}/receive-card-payments")
    suspend fun updateReceiveCardPayments(
        @Path("idDevice") idDevice: String,
        @Body settingsUpdateReceiveCardPaymentsRequest: SettingsUpdateReceiveCardPaymentsRequest
    ): Response<Unit>

    @PUT("settings-service/api/settings/device/{idDevice}/receive-qr-payments")
    suspend fun updateReceiveQRPayments(
        @Path("idDevice") idDevice: String,
        @Body settingsUpdateReceiveQRPaymentsRequest: SettingsUpdateReceiveQRPaymentsRequest
    ): Response<Unit>

    /**
     * The path uses bank-transactions in the plural while the method and request names use the
     * singular; match the path string exactly, not the method name.
     */
    @PUT("settings-service/api/settings/device/{idDevice}/receive-bank-transactions-payments")
    suspend fun updateReceiveBankTransactionPayments(
        @Path("idDevice") idDevice: String,
        @Body settingsUpdateReceiveBankTransactionPaymentsRequest: SettingsUpdateReceiveBankTransactionPaymentsRequest
    ): Response<Unit>

    /**
     * The method is named for credit note payments, but the server path is accept-credit-notes,
     * breaking the receive-* pattern of its neighbours.
     */
    @PUT("settings-service/api/settings/device/{idDevice}/accept-credit-notes")
    suspend fun updateReceiveCreditNotePayments(
        @Path("idDevice") idDevice: String,
        @Body settingsUpdateReceiveCreditNotePaymentsRequest: SettingsUpdateReceiveCreditNotePaymentsRequest
    ): Response<Unit>

    /**
     * Like the other payment options it returns Response<Unit>, so check isSuccessful before
     * treating the change as applied.
     */
    @PUT("settings-service/api/settings/device/{idDevice}/receive-third-party-payments")
    suspend fun updateReceiveThirdPartyPayments(
        @Path("idDevice") idDevice: String,
        @Body settingsUpdateReceiveThirdPartyPaymentsRequest: SettingsUpdateReceiveThirdPartyPaymentsRequest
    ): Response<Unit>
}
