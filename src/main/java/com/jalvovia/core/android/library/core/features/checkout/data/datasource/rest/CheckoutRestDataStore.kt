/*
 * Sends checkout operations to three remote backends and passes each call through the base class's
 * parseResult or parseResultComplete. Zigma and Inforest creation post to an endpoint supplied by
 * the caller. Every other call targets an ari-sale server URL, resolved once and lazily from the
 * app environment stored in the injected SharedPreferences. Create-style calls wrap their request
 * in BaseTransactionRequest before sending. List and getKpis flatten their filter enums and dates
 * into ids, comma-joined strings and epoch milliseconds. Calls that give the caller no body go
 * through parseResultComplete and return Unit.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseTransactionRequest
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutSendToAnEmailRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutVoidRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutCreateInforestResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutCreateZigmaResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetKpisResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutListResponse

import java.util.Date

/**
 * Keeps SharedPreferences only so that ariSaleUrlServer can read the app environment; no other
 * member uses it.
 */
class CheckoutRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    /** ZIGMA **/
    suspend fun createZigma(
        endpoint: String,
        checkoutCreate: CheckoutCreateRequest
    ): CheckoutCreateZigmaResponse {
        // The client is obtained inside the parseResult block on each call. Unlike the ari-sale
        // calls, it passes three explicit values of 20 along with the caller-supplied endpoint.
        return parseResult {
            val zigmaApiClient = CheckoutApiClient.getApiClient(endpoint, 20L, 20L, 20L)

            // The create request travels as the data of a BaseTransactionRequest, so the API
            // receives the wrapper rather than the bare CheckoutCreateRequest.
            val reqBody = BaseTransactionRequest(data = checkoutCreate)
            zigmaApiClient.createZigma(checkoutCreateRequest = reqBody)
        }
    }

    /** INFOREST **/
    suspend fun createInforest(endpoint: String, checkoutCreate: CheckoutCreateRequest): CheckoutCreateInforestResponse {
        return parseResult {
            val inforestApiClient = CheckoutApiClient.getApiClient(endpoint, 20L, 20L, 20L)

            val reqBody = BaseTransactionRequest(data = checkoutCreate)
            // The fixed string literal goes as the first argument, ahead of the wrapped body. It
            // is the same on every call and is not read from settings or from the caller.
            inforestApiClient.createInforest("YGB+KTiM1kMyiGczgXRnCEUNNrIL5BFcVKnEubuQjqxnqbwM08Se2t2FIZeHpx6x", reqBody)
        }
    }

    /** ARISALES **/
    private val ariSaleUrlServer by lazy {
        // This block runs on the first ari-sale call and its result is cached for the life of this
        // instance. A later change to the stored environment therefore does not reach an existing
        // CheckoutRestDataStore.
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    /**
     * Returns Unit, so callers get no response body from creation. The request is wrapped in
     * BaseTransactionRequest the same way as for Zigma and Inforest.
     */
    suspend fun create(checkoutCreateRequest: CheckoutCreateRequest) {
        parseResultComplete {
            val ariSaleApiClient = CheckoutApiClient.getApiClient(ariSaleUrlServer)

            val reqBody = BaseTransactionRequest(data = checkoutCreateRequest)
            ariSaleApiClient.create(checkoutCreateRequest = reqBody)
        }
    }

    /**
     * Like create, this returns Unit. The id is passed to the API unchanged.
     */
    suspend fun exists(id: String) {
        parseResultComplete {
            val ariSaleApiClient = CheckoutApiClient.getApiClient(ariSaleUrlServer)
            ariSaleApiClient.exists(id = id)
        }
    }

    /**
     * A null single-value filter is sent as null, because each enum is reduced with ?.id. List
     * filters are joined with commas, so payment methods with ids "1" and "3" become "1,3". An
     * empty list joins to "" before ifBlankNull is applied.
     */
    suspend fun list(
        idEstablishment: String,
        page: Int,
        size: Int,
        currency: CurrencyEnum,
        terms: String?,
        startDate: Date,
        endDate: Date,
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>,
        subPaymentMethods: List<SubPaymentMethodEnum>,
        typeInvoice: TypeInvoiceEnum?,
        creditType: CreditTypeEnum?,
        saleState: SaleStateEnum?,
        paymentState: PaymentStateEnum?,
        npsQualify: Boolean?,
        npsCustomerType: NpsCustomerTypeEnum?,
        npsQualifyOrigin: NpsQualifyOriginEnum?,
        annulledProducts: Boolean?,
        onTheHouseProducts: Boolean?,
        discountedProducts: Boolean?,
        freeProducts: Boolean?,
        authorizationActions: Boolean?,
    ): List<CheckoutListResponse> {
        // parseResult yields the paged response, but only its items are returned, so any other
        // fields of that response stop here.
        return parseResult {
            val ariSaleApiClient = CheckoutApiClient.getApiClient(ariSaleUrlServer)
            // The page number goes straight into pageNumber and size into pageSize; page 2 with size 20
            // sends pageNumber 2, pageSize 20.
            ariSaleApiClient.list(
                size = size,
                page = page,
                terms = terms,
                idEstablishment = idEstablishment,
                idCurrency = currency.id,
                startDate = startDate.time,
                endDate = endDate.time,
                idPaymentMethods = paymentMethods.joinToString(",") { it.id }.ifBlankNull(),
                idSubPaymentMethods = subPaymentMethods.joinToString(",") { it.id }.ifBlankNull(),
                idWayToPay = wayToPay?.id,
                idCreditType = creditType?.id,
                idInvoiceType = typeInvoice?.id,
                idPaymentState = paymentState?.id,
                npsQualify = npsQualify,
                idNpsCustomerType = npsCustomerType?.id,
                idSaleState = saleState?.id,
                idNpsQualifyOrigin = npsQualifyOrigin?.id,
                annulledProducts = annulledProducts,
                onTheHouseProducts = onTheHouseProducts,
                discountedProducts = discountedProducts,
                freeProducts = freeProducts,
                authorizationActions = authorizationActions,
            )
        }.items
    }

    /**
     * Takes the same filters as list except page and size, and maps them in the same way. Keep the
     * two mappings in step so that both calls apply identical filters.
     */
    suspend fun getKpis(
        idEstablishment: String,
        currency: CurrencyEnum,
        terms: String?,
        startDate: Date,
        endDate: Date,
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>,
        subPaymentMethods: List<SubPaymentMethodEnum>,
        typeInvoice: TypeInvoiceEnum?,
        creditType: CreditTypeEnum?,
        saleState: SaleStateEnum?,
        paymentState: PaymentStateEnum?,
        npsQualify: Boolean?,
        npsCustomerType: NpsCustomerTypeEnum?,
        npsQualifyOrigin: NpsQualifyOriginEnum?,
        annulledProducts: Boolean?,
        onTheHouseProducts: Boolean?,
        discountedProducts: Boolean?,
        freeProducts: Boolean?,
        authorizationActions: Boolean?,
    ): CheckoutGetKpisResponse {
        return parseResult {
            val ariSaleApiClient = CheckoutApiClient.getApiClient(ariSaleUrlServer)
            // Dates are sent as the epoch milliseconds from Date.time; for example, one second
            // after the epoch is sent as 1000.
            ariSaleApiClient.getKpis(
                terms = terms,
                idEstablishment = idEstablishment,
                idCurrency = currency.id,
                startDate = startDate.time,
                endDate = endDate.time,
                idPaymentMethods = paymentMethods.joinToString(",") { it.id }.ifBlankNull(),
                idSubPaymentMethods = subPaymentMethods.joinToString(",") { it.id }.ifBlankNull(),
                idWayToPay = wayToPay?.id,
                idCreditType = creditType?.id,
                idInvoiceType = typeInvoice?.id,
                idPaymentState = paymentState?.id,
                npsQualify = npsQualify,
                idNpsCustomerType = npsCustomerType?.id,
                idSaleState = saleState?.id,
                idNpsQualifyOrigin = npsQualifyOrigin?.id,
                annulledProducts = annulledProducts,
                onTheHouseProducts = onTheHouseProducts,
                discountedProducts = discountedProducts,
                freeProducts = freeProducts,
                authorizationActions = authorizationActions,
            )
        }
    }

    /**
     * Returns the parsed CheckoutGetResponse for the id, with no transformation in this class.
     */
    suspend fun get(id: String): CheckoutGetResponse {
        return parseResult {
            val ariSaleApiClient = CheckoutApiClient.getApiClient(ariSaleUrlServer)
            ariSaleApiClient.get(id = id)
        }
    }

    /**
     * Sends the CheckoutVoidRequest as is, without the BaseTransactionRequest wrapper used by the
     * create calls. The id is passed as a separate argument.
     */
    suspend fun void(id: String, checkoutVoid: CheckoutVoidRequest) {
        parseResultComplete {
            val ariSaleApiClient = CheckoutApiClient.getApiClient(ariSaleUrlServer)

            ariSaleApiClient.void(id = id, checkoutVoid = checkoutVoid)
        }
    }

    /**
     * Like void, the request body goes unwrapped, and the function returns Unit.
     */
    suspend fun sendToAnEmail(checkoutSendToAnEmailRequest: CheckoutSendToAnEmailRequest) {
        parseResultComplete {
            val ariSaleApiClient = CheckoutApiClient.getApiClient(ariSaleUrlServer)

            ariSaleApiClient.sendToAnEmail(checkoutSendToAnEmailRequest = checkoutSendToAnEmailRequest)
        }
    }
}
