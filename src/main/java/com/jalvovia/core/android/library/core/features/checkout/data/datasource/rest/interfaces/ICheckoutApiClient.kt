/*
 * Declares the Retrofit endpoints for checkouts: create, existence check, fetch by id, filtered
 * paged listing, amount KPIs, void and emailing a summary, plus two create calls whose paths sit
 * outside the checkout-service prefix. Retrofit generates the implementation. Each method is a
 * suspend call returning Response, so HTTP error statuses come back to the caller to inspect
 * rather than being thrown. The methods share no state and need no call order. list and getKpis
 * take the same filter set.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseTransactionRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutSendToAnEmailRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutVoidRequest
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutCreateInforestResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutCreateZigmaResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetKpisResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutGetResponse
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response.CheckoutListResponse

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Silences lint rules for undocumented public functions and long parameter lists; list and getKpis
 * trip the second.
 */
@Suppress("UndocumentedPublicFunction", "LongParameterList")
interface ICheckoutApiClient {

    /**
     * The payload goes inside a BaseTransactionRequest wrapper. Response<Unit> discards any
     * response body, so callers judge the outcome by status code alone.
     */
    @POST("checkout-service/api/checkout")
    suspend fun create(
            @Body checkoutCreateRequest: BaseTransactionRequest<CheckoutCreateRequest>
    ): Response<Unit>

    /**
     * A HEAD response carries no body, so the answer comes only from the status code; the server
     * decides which code means the checkout exists.
     */
    @HEAD("checkout-service/api/checkout/exists")
    suspend fun exists(
            @Query("checkoutId") id: String
    ): Response<Unit>

    /**
     * Retrofit URL-encodes the id by default before putting it into the v2 path.
     */
    @GET("checkout-service/api/checkout/v2/{idCheckout}")
    suspend fun get(
            @Path("idCheckout") id: String
    ): Response<CheckoutGetResponse>

    /**
     * Retrofit leaves a nullable query parameter out of the URL when it is null, so null means
     * "don't filter on this". pageSize, pageNumber, startDate and endDate are non-null and are
     * sent on every call.
     */
    @GET("checkout-service/api/checkout/v2")
    suspend fun list(
            @Query("pageSize") size: Int,
            @Query("pageNumber") page: Int,
            @Query("term") terms: String?,
            @Query("localId") idEstablishment: String?,
            @Query("currency") idCurrency: String?,
            @Query("startDate") startDate: Long,
            @Query("endDate") endDate: Long,
            @Query("paymentTypes") idPaymentMethods: String?,
            @Query("subPaymentType") idSubPaymentMethods: String?,
            @Query("wayToPay") idWayToPay: Int?,
            @Query("creditType") idCreditType: Int?,
            @Query("invoiceTypes") idInvoiceType: String?,
            @Query("salePaymentState") idPaymentState: Int?,
            @Query("isQualified") npsQualify: Boolean?,
            @Query("npsClientType") idNpsCustomerType: String?,
            @Query("state") idSaleState: String?,
            @Query("npsQualificationOrigin") idNpsQualifyOrigin: String?,
            @Query("hasAnnulledProducts") annulledProducts: Boolean?,
            @Query("hasCourtesyProducts") onTheHouseProducts: Boolean?,
            @Query("hasDiscountedProducts") discountedProducts: Boolean?,
            @Query("hasFreeProducts") freeProducts: Boolean?,
            @Query("hasAuthorizationActions") authorizationActions: Boolean?
    ): Response<BaseListResponse<CheckoutListResponse>>

    /**
     * Uses the same query names as list, without paging, so one filter set can be passed to both
     * calls. Nulls are likewise omitted.
     */
    @GET("checkout-service/api/checkout/amount-kpis")
    suspend fun getKpis(
            @Query("term") terms: String?,
            @Query("localId") idEstablishment: String?,
            @Query("currency") idCurrency: String?,
            @Query("startDate") startDate: Long,
            @Query("endDate") endDate: Long,
            @Query("paymentTypes") idPaymentMethods: String?,
            @Query("subPaymentType") idSubPaymentMethods: String?,
            @Query("wayToPay") idWayToPay: Int?,
            @Query("creditType") idCreditType: Int?,
            @Query("invoiceTypes") idInvoiceType: String?,
            @Query("salePaymentState") idPaymentState: Int?,
            @Query("isQualified") npsQualify: Boolean?,
            @Query("npsClientType") idNpsCustomerType: String?,
            @Query("state") idSaleState: String?,
            @Query("npsQualificationOrigin") idNpsQualifyOrigin: String?,
            @Query("hasAnnulledProducts") annulledProducts: Boolean?,
            @Query("hasCourtesyProducts") onTheHouseProducts: Boolean?,
            @Query("hasDiscountedProducts") discountedProducts: Boolean?,
            @Query("hasFreeProducts") freeProducts: Boolean?,
            @Query("hasAuthorizationActions") authorizationActions: Boolean?
    ): Response<CheckoutGetKpisResponse>

    /**
     * The id goes in the path and the CheckoutVoidRequest goes in a PUT body. No body is read
     * back.
     */
    @PUT("checkout-service/api/checkout/{idCheckout}/annul")
    suspend fun void(
            @Path("idCheckout") id: String,
            @Body checkoutVoid: CheckoutVoidRequest
    ): Response<Unit>

    /**
     * No path or query value names the checkout, so whatever selects it must travel in the request
     * body.
     */
    @POST("checkout-service/api/checkout/send-resume")
    suspend fun sendToAnEmail(
            @Body checkoutSendToAnEmailRequest: CheckoutSendToAnEmailRequest
    ): Response<Unit>

    /**
     * Sends the same wrapped body as create, but to a path outside checkout-service, with a
     * TokenInforest header on each call. It returns a typed body instead of Unit.
     */
    @POST("ApiWebInfoRest/api/ordenes/Insertar")
    suspend fun createInforest(
            @Header("TokenInforest") tokenInforest: String,
            @Body btCheckoutCreate: BaseTransactionRequest<CheckoutCreateRequest>
    ): Response<CheckoutCreateInforestResponse>

    /**
     * Sends the same wrapped body as create to a path outside checkout-service, and returns a
     * typed body.
     */
    @POST("api/Datatransactions")
    suspend fun createZigma(
            @Body checkoutCreateRequest: BaseTransactionRequest<CheckoutCreateRequest>
    ): Response<CheckoutCreateZigmaResponse>

}
