/*
 * Sends the point-of-sale settings reads and writes to a remote server, one suspend method per
 * endpoint, all sharing a single pattern. Each method gets an API client for a base URL and
 * forwards its arguments to the client call of the same purpose. That call runs inside parseResult
 * when a response body is returned, or inside parseResultComplete when nothing is returned. The
 * base URL comes from the app environment stored in shared preferences. It is worked out once, on
 * first use, and then kept for the life of this instance. The device id and the sales channel, by
 * contrast, are read from the same preferences on every call that needs them.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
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

/**
 * The injected preferences are the only state read here: the app environment (read once), the
 * device id for payment methods and the channel for the keypad endpoint (both read on each call).
 */
class SettingsRestDataStore(
    private val sharedPreferences: SharedPreferences
): BaseRestDataStore() {
    /**
     * The lazy initializer first runs inside whichever wrapper block touches the URL first, so any
     * failure in it surfaces there. Kotlin's default lazy is synchronized, so concurrent first
     * calls compute the URL once. A thrown exception is not cached, so the next access tries
     * again. Once set, a later change to the stored environment does not move this instance to
     * another server.
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironment =SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    /**
     * The caller supplies the device id, and it is passed through unchanged. The returned value is
     * whatever parseResult yields for the block's response.
     */
    suspend fun getByIdDevice(idDevice: String): SettingsGetResponse {
        return parseResult {
            // The client lookup runs inside the parseResult block, so a failure in it happens
            // within the same wrapper as the request itself.
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.getByIdDevice(idDevice)
        }
    }

    /**
     * No arguments are sent; the server decides which general settings to return.
     */
    suspend fun getGeneral(): SettingsGetGeneralResponse {
        return parseResult {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.getGeneral()
        }
    }

    /**
     * Same shape as getGeneral, only the client call differs.
     */
    suspend fun getCurrency(): SettingsGetCurrencyResponse {
        return parseResult {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.getCurrency()
        }
    }

    /**
     * Unlike the per-device update methods below, the device id here is not a parameter. It is
     * read from preferences at call time, inside the wrapper, so a newly stored id takes effect on
     * the next call.
     */
    suspend fun getPaymentMethods(): SettingsGetPaymentMethodsResponse {
        return parseResult {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            val deviceId = SettingsCore.getDeviceId(sharedPreferences)
            settingsApi.getPaymentMethods(deviceId)
        }
    }

    /**
     * Delete and update calls use parseResultComplete, and these methods return Unit, so callers
     * learn of success only by the call returning normally.
     */
    suspend fun deleteBankAccount(id: String) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.deleteBankAccount(id)
        }
    }

    /**
     * Takes no id; the client call itself decides which detraction account is removed.
     */
    suspend fun deleteDetractionAccount() {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.deleteDetractionAccount()
        }
    }

    /**
     * This is the only write here that returns a body, which is why it uses parseResult instead of
     * parseResultComplete.
     */
    suspend fun createBankAccount(settingsCreateBankAccountRequest: SettingsCreateBankAccountRequest): SettingsCreateBankAccountResponse {
        return parseResult {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.createBankAccount(settingsCreateBankAccountRequest)
        }
    }

    /**
     * The request object is forwarded as given; nothing is checked or changed locally.
     */
    suspend fun updateAllowBiCurrencySales(settingsUpdateAllowBiCurrencySalesRequest: SettingsUpdateAllowBiCurrencySalesRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateAllowBiCurrencySales(settingsUpdateAllowBiCurrencySalesRequest)
        }
    }

    /**
     * The account id and the request are passed separately, in the order id then request, to match
     * the client method.
     */
    suspend fun updateBankAccount(id: String, settingsUpdateBankAccountRequest: SettingsUpdateBankAccountRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateBankAccount(id, settingsUpdateBankAccountRequest)
        }
    }

    /**
     * Same pattern as the other single-argument updates, with no id.
     */
    suspend fun updateDetractionAccount(settingsUpdateDetractionAccountRequest: SettingsUpdateDetractionAccountRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateDetractionAccount(settingsUpdateDetractionAccountRequest)
        }
    }

    /**
     * The three exchange-rate updates are separate requests, so changing type, provider and values
     * means three calls. Each one succeeds or fails on its own.
     */
    suspend fun updateExchangeRateType(settingsUpdateExchangeRateTypeRequest: SettingsUpdateExchangeRateTypeRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateExchangeRateType(settingsUpdateExchangeRateTypeRequest)
        }
    }

    /**
     * Forwards the provider request unchanged.
     */
    suspend fun updateExchangeRateProvider(settingsUpdateExchangeRateProviderRequest: SettingsUpdateExchangeRateProviderRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateExchangeRateProvider(settingsUpdateExchangeRateProviderRequest)
        }
    }

    /**
     * Forwards the values request unchanged.
     */
    suspend fun updateExchangeRateValues(settingsUpdateExchangeRateValuesRequest: SettingsUpdateExchangeRateValuesRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateExchangeRateValues(settingsUpdateExchangeRateValuesRequest)
        }
    }

    /**
     * Picks one of two endpoints by the stored channel, read on each call. For example, channel
     * PointOfSaleMobile sends the request to updateKeypadSizeMobile, while any other channel value
     * sends the same request object to updateKeypadSizeCounter.
     */
    suspend fun updateKeypadSize(settingsUpdateKeypadSizeRequest: SettingsUpdateKeypadSizeRequest) {
        parseResultComplete {
            // The channel read happens inside the wrapper, so a failure reading it is handled like
            // a request failure.
            val isMobile = SettingsCore.getChannel(sharedPreferences) == ChannelEnum.PointOfSaleMobile
            if (isMobile) {
                val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
                settingsApi.updateKeypadSizeMobile(settingsUpdateKeypadSizeRequest)
            } else {
                val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
                settingsApi.updateKeypadSizeCounter(settingsUpdateKeypadSizeRequest)
            }
        }
    }

    /**
     * Each per-device update from here on takes idDevice from the caller instead of reading it
     * from preferences. The caller must therefore pass the intended device explicitly.
     */
    suspend fun updateIntegratedPinpad(idDevice: String, settingsUpdateIntegratedPinpadRequest: SettingsUpdateIntegratedPinpadRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateIntegratedPinpad(idDevice, settingsUpdateIntegratedPinpadRequest)
        }
    }

    /**
     * Same pattern as the integrated pinpad update, with a different client call.
     */
    suspend fun updateExternalPinpad(idDevice: String, settingsUpdateExternalPinpadRequest: SettingsUpdateExternalPinpadRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateExternalPinpad(idDevice, settingsUpdateExternalPinpadRequest)
        }
    }

    /**
     * Forwards the device id and the QR request unchanged.
     */
    suspend fun updateQR(idDevice: String, settingsUpdateQRRequest: SettingsUpdateQRRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateQR(idDevice, settingsUpdateQRRequest)
        }
    }

    /**
     * Each payment-method toggle from here down is its own request. Enabling several methods needs
     * one call per method, with no grouping of the calls.
     */
    suspend fun updateReceiveCashPayments(idDevice: String, settingsUpdateReceiveCashPaymentsRequest: SettingsUpdateReceiveCashPaymentsRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateReceiveCashPayments(idDevice, settingsUpdateReceiveCashPaymentsRequest)
        }
    }

    /**
     * Card payments toggle; same device-id-first argument order.
     */
    suspend fun updateReceiveCardPayments(idDevice: String, settingsUpdateReceiveCardPaymentsRequest: SettingsUpdateReceiveCardPaymentsRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateReceiveCardPayments(idDevice, settingsUpdateReceiveCardPaymentsRequest)
        }
    }

    /**
     * QR payments toggle, separate from updateQR above, which uses a different request type and
     * client call.
     */
    suspend fun updateReceiveQRPayments(idDevice: String, settingsUpdateReceiveQRPaymentsRequest: SettingsUpdateReceiveQRPaymentsRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateReceiveQRPayments(idDevice, settingsUpdateReceiveQRPaymentsRequest)
        }
    }

    /**
     * Credit-note payments toggle, forwarded unchanged.
     */
    suspend fun updateReceiveCreditNotePayments(idDevice: String, settingsUpdateReceiveCreditNotePaymentsRequest: SettingsUpdateReceiveCreditNotePaymentsRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateReceiveCreditNotePayments(idDevice, settingsUpdateReceiveCreditNotePaymentsRequest)
        }
    }

    /**
     * Third-party payments toggle, forwarded unchanged.
     */
    suspend fun updateReceiveThirdPartyPayments(idDevice: String, settingsUpdateReceiveThirdPartyPaymentsRequest: SettingsUpdateReceiveThirdPartyPaymentsRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateReceiveThirdPartyPayments(idDevice, settingsUpdateReceiveThirdPartyPaymentsRequest)
        }
    }

    /**
     * Bank-transaction payments toggle. Like every update here, it returns Unit through
     * parseResultComplete.
     */
    suspend fun updateReceiveBankTransactionPayments(idDevice: String, settingsUpdateReceiveBankTransactionPaymentsRequest: SettingsUpdateReceiveBankTransactionPaymentsRequest) {
        parseResultComplete {
            val settingsApi = SettingsApiClient.getApiClient(ariSaleUrlServer)
            settingsApi.updateReceiveBankTransactionPayments(idDevice, settingsUpdateReceiveBankTransactionPaymentsRequest)
        }
    }
}
