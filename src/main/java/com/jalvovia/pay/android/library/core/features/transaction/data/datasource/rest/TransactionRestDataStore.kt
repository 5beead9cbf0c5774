/*
 * Exposes suspend calls that fetch, void, authorize, reverse, generate QR codes for and issue
 * vouchers on transactions through a remote API client, each wrapped in the inherited parseResult
 * or parseResultComplete. Every call follows the same path: resolve the server base URL from the
 * stored app environment, get an API client for that URL, then pass the user token and channel id
 * read from SharedPreferences ahead of the operation's own arguments. The only state shared
 * between calls is the SharedPreferences instance and the lazily computed URL, so no call needs
 * another to have run first.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.pay.android.library.core.core.platform.ServerPay
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.interfaces.ITransactionApiClient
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

/**
 * Holds no request state of its own; every method reads credentials from the injected
 * SharedPreferences at the moment it runs.
 */
class TransactionRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * Computed on first access and then kept for the life of this instance, so changing the stored
     * environment later does not redirect requests made through this object; a new instance is
     * needed to reach the other server.
     */
    private val ariPayUrlServer: String by lazy {
        ServerPay.ariPayUrlServer(SettingsPay.getPayAppEnvironment(sharedPreferences))
    }

    /**
     * Fetches one transaction; the id goes last, after the token and channel id that every call in
     * this class sends.
     */
    suspend fun get(idTransaction: String): TransactionGetResponse {
        return parseResult {
            // The client is requested again on every call for the same cached URL, and the cast
            // throws ClassCastException inside the parseResult block if the returned object does
            // not implement ITransactionApiClient.
            val apiClient = TransactionApiClient.getApiClient(ariPayUrlServer) as ITransactionApiClient
            // Token and channel id are read at call time rather than cached, so a token stored
            // between two requests is used by the next one.
            apiClient.get(
                SettingsPay.getPayUserToken(sharedPreferences),
                SettingsPay.getPayChannel(sharedPreferences).id,
                idTransaction
            )
        }
    }

    suspend fun void(transactionVoidRequest: TransactionVoidRequest): TransactionVoidResponse {
        return parseResult {
            val apiClient = TransactionApiClient.getApiClient(ariPayUrlServer) as ITransactionApiClient
            apiClient.void(
                SettingsPay.getPayUserToken(sharedPreferences),
                SettingsPay.getPayChannel(sharedPreferences).id,
                transactionVoidRequest
            )
        }
    }

    /**
     * The only call with an extra leading argument: idCrypto is passed between the channel id and
     * the request body, so keep that order if the client signature changes.
     */
    suspend fun cardAuthorize(
        idCrypto: String,
        transactionCardAuthorizeRequest: TransactionCardAuthorizeRequest
    ): TransactionCardAuthorizeResponse {
        return parseResult {
            val apiClient = TransactionApiClient.getApiClient(ariPayUrlServer) as ITransactionApiClient
            apiClient.cardAuthorize(
                SettingsPay.getPayUserToken(sharedPreferences),
                SettingsPay.getPayChannel(sharedPreferences).id,
                idCrypto,
                transactionCardAuthorizeRequest
            )
        }
    }

    /**
     * Sends the reverse request as the body after the usual token and channel id.
     */
    suspend fun cardReverse(
        transactionCardReverseRequest: TransactionCardReverseRequest
    ): TransactionCardReverseResponse {
        return parseResult {
            val apiClient = TransactionApiClient.getApiClient(ariPayUrlServer) as ITransactionApiClient
            apiClient.cardReverse(
                SettingsPay.getPayUserToken(sharedPreferences),
                SettingsPay.getPayChannel(sharedPreferences).id,
                transactionCardReverseRequest
            )
        }
    }

    /**
     * The generated QR data comes back only through the typed response returned by parseResult.
     */
    suspend fun qrGenerate(
        transactionQrGenerateRequest: TransactionQrGenerateRequest
    ): TransactionQrGenerateResponse {
        return parseResult {
            val apiClient = TransactionApiClient.getApiClient(ariPayUrlServer) as ITransactionApiClient
            apiClient.qrGenerate(
                SettingsPay.getPayUserToken(sharedPreferences),
                SettingsPay.getPayChannel(sharedPreferences).id,
                transactionQrGenerateRequest
            )
        }
    }

    /**
     * Voids a QR transaction through its own client method, separate from the general void call
     * above.
     */
    suspend fun qrVoid(
        transactionQrVoidRequest: TransactionQrVoidRequest
    ): TransactionQrVoidResponse {
        return parseResult {
            val apiClient = TransactionApiClient.getApiClient(ariPayUrlServer) as ITransactionApiClient
            apiClient.qrVoid(
                SettingsPay.getPayUserToken(sharedPreferences),
                SettingsPay.getPayChannel(sharedPreferences).id,
                transactionQrVoidRequest
            )
        }
    }

    /**
     * Uses parseResultComplete instead of parseResult and returns Unit, so callers get no response
     * object from voucher creation.
     */
    suspend fun voucherCreate(
        transactionVoucherCreateRequest: TransactionVoucherCreateRequest
    ) {
        parseResultComplete {
            val apiClient = TransactionApiClient.getApiClient(ariPayUrlServer) as ITransactionApiClient
            apiClient.voucherCreate(
                SettingsPay.getPayUserToken(sharedPreferences),
                SettingsPay.getPayChannel(sharedPreferences).id,
                transactionVoucherCreateRequest
            )
        }
    }

    /**
     * Like voucherCreate, goes through parseResultComplete and returns nothing to the caller.
     */
    suspend fun voucherSend(
        transactionVoucherSendRequest: TransactionVoucherSendRequest
    ) {
        parseResultComplete {
            val apiClient = TransactionApiClient.getApiClient(ariPayUrlServer) as ITransactionApiClient
            apiClient.voucherSend(
                SettingsPay.getPayUserToken(sharedPreferences),
                SettingsPay.getPayChannel(sharedPreferences).id,
                transactionVoucherSendRequest
            )
        }
    }

}
