/*
 * Declares the transaction REST endpoints as a Retrofit interface, where each suspend function
 * maps to one HTTP call under transaction-service/api/transactions. Every call takes the
 * Authorization and x-channel-id header values as plain strings, so the caller must supply them on
 * each call. Only cardAuthorize needs a third header. Results come back as retrofit2.Response, so
 * HTTP error statuses arrive as a Response to inspect rather than as exceptions, while network
 * failures are thrown from the suspend call.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.interfaces

import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionCardAuthorizeRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionCardReverseRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionQrGenerateRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionQrVoidRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionVoidRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionVoucherCreateRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request.TransactionVoucherSendRequest
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response.TransactionCardAuthorizeResponse
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response.TransactionCardReverseResponse
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response.TransactionGetResponse
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response.TransactionQrGenerateResponse
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response.TransactionQrVoidResponse
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response.TransactionVoidResponse

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit generates the implementation at runtime. The paths have no leading slash, so they are
 * appended to the base URL's own path instead of replacing it.
 */
interface ITransactionApiClient {
    /**
     * The body type is nullable because a successful Response may still carry no body, such as on
     * a 204 reply, so callers must check both isSuccessful and body for null.
     */
    @POST("transaction-service/api/transactions/generate-qr")
    suspend fun qrGenerate(
        @Header("Authorization") headerAuthorization: String,
        @Header("x-channel-id") idChannel: String,
        @Body transactionQrGenerateRequest: TransactionQrGenerateRequest
    ): Response<TransactionQrGenerateResponse?>

    /**
     * Same header and nullable-body shape as qrGenerate, but it posts to annul-qr with its own
     * request and response types.
     */
    @POST("transaction-service/api/transactions/annul-qr")
    suspend fun qrVoid(
        @Header("Authorization") headerAuthorization: String,
        @Header("x-channel-id") idChannel: String,
        @Body transactionQrVoidRequest: TransactionQrVoidRequest
    ): Response<TransactionQrVoidResponse?>

    /**
     * Unlike the other calls, it also requires the x-crypto-id header value. The parameter is
     * non-null, so that header is sent on every call.
     */
    @POST("transaction-service/api/transactions/pos-authorization")
    suspend fun cardAuthorize(
        @Header("Authorization") headerAuthorization: String,
        @Header("x-channel-id") idChannel: String,
        @Header("x-crypto-id") idCrypto: String,
        @Body transactionCardAuthorizeRequest: TransactionCardAuthorizeRequest
    ): Response<TransactionCardAuthorizeResponse?>

    /**
     * Follows the two-header pattern and returns a nullable body, so a null body must be handled
     * even when the status is successful.
     */
    @POST("transaction-service/api/transactions/reversal")
    suspend fun cardReverse(
        @Header("Authorization") headerAuthorization: String,
        @Header("x-channel-id") idChannel: String,
        @Body transactionCardReverseRequest: TransactionCardReverseRequest
    ): Response<TransactionCardReverseResponse?>

    /**
     * Posts to annulation, which is a separate endpoint from the annul-qr one used by qrVoid.
     */
    @POST("transaction-service/api/transactions/annulation")
    suspend fun void(
        @Header("Authorization") headerAuthorization: String,
        @Header("x-channel-id") idChannel: String,
        @Body transactionVoidRequest: TransactionVoidRequest
    ): Response<TransactionVoidResponse?>

    /**
     * Declares Response<Unit>, so Retrofit discards any response body and callers can only judge
     * the result by status code.
     */
    @PUT("transaction-service/api/transactions/voucher/generate")
    suspend fun voucherCreate(
        @Header("Authorization") headerAuthorization: String,
        @Header("x-channel-id") idChannel: String,
        @Body transactionVoucherCreateRequest: TransactionVoucherCreateRequest
    ): Response<Unit>

    /**
     * Targets the bare voucher path rather than voucher/generate, with the same Unit handling, so
     * success is judged by status alone.
     */
    @PUT("transaction-service/api/transactions/voucher")
    suspend fun voucherSend(
        @Header("Authorization") headerAuthorization: String,
        @Header("x-channel-id") idChannel: String,
        @Body transactionVoucherSendRequest: TransactionVoucherSendRequest
    ): Response<Unit>

    /**
     * Retrofit substitutes idTransaction into the path and URL-encodes it, since the Path
     * annotation is not marked encoded. A slash in the value is therefore escaped rather than
     * adding a path segment.
     */
    @GET("transaction-service/api/transactions/{idTransaction}/check")
    suspend fun get(
        @Header("Authorization") headerAuthorization: String,
        @Header("x-channel-id") idChannel: String,
        @Path("idTransaction") idTransaction: String
    ): Response<TransactionGetResponse?>
}
