/*
 * Turns a Retrofit call that returns no body into a CryptoGenerateKeysResponse holding the key id,
 * key and IV. Subclasses pass the call as a suspend lambda to parseKeys. parseKeys runs it, maps
 * each non-success HTTP status to a Failure, and also maps I/O exceptions to Failure values.
 */
package com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.response.CryptoGenerateKeysResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

abstract class CryptoBaseRestDataStore : BaseRestDataStore() {
    suspend fun parseKeys(request: suspend () -> Response<Unit>): CryptoGenerateKeysResponse {
        try {
            val response = request()

            when (response.code()) {
                200, 201, 204 -> {
                    // The key material is delivered in response headers
                    val cryptoId = response.headers().get("x-crypto-id") ?: String.empty
                    val cryptoKey = response.headers().get("x-crypto-key") ?: String.empty
                    val cryptoIv = response.headers().get("x-crypto-iv") ?: String.empty

                    return CryptoGenerateKeysResponse(cryptoId, cryptoKey, cryptoIv)
                }
                404 -> throw Failure.NotFound
                // Only a 409 passes the error body on, to conflictMap; the other statuses ignore
                // it.
                409 -> throw conflictMap(response.errorBody())
                500 -> throw Failure.InternalServerError
                400 -> throw Failure.BadRequest
                401 -> throw Failure.TokenExpired
                else -> throw Failure.ServerError
            }
        } catch (e: Exception) {
            when (e) {
                is SocketTimeoutException -> throw Failure.ServerError
                is UnknownHostException, is IOException -> throw Failure.NetworkConnection
                else -> throw e
            }
        }
    }
}
