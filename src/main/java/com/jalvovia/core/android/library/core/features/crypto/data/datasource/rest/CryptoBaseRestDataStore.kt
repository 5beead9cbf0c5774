/*
 * Turns a Retrofit call with no body into crypto key material read from response headers, and maps
 * HTTP status codes and network exceptions to Failure types for callers.
 */
package com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.response.CryptoGenerateKeysResponse
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Response

@Suppress("TooGenericExceptionCaught", "NestedBlockDepth", "ThrowsCount", "SwallowedException")
abstract class CryptoBaseRestDataStore : BaseRestDataStore() {

    /**
     * Statuses 200, 201 and 204 all count as success. A missing x-crypto header becomes an empty
     * string instead of an error, so callers must check for blanks.
     */
    suspend fun parseKeys(request: suspend () -> Response<Unit>): CryptoGenerateKeysResponse =
        try {
            val response = request()
            when (response.code()) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_NO_CONTENT -> {
                    CryptoGenerateKeysResponse(
                        id = response.headers()["x-crypto-id"] ?: String.empty,
                        key = response.headers()["x-crypto-key"] ?: String.empty,
                        iv = response.headers()["x-crypto-iv"] ?: String.empty
                    )
                }
                HttpURLConnection.HTTP_NOT_FOUND -> throw Failure.NotFound
                // Only a 409 passes its error body to the inherited conflictMap, which decides the
                // failure that is thrown.
                HttpURLConnection.HTTP_CONFLICT -> throw conflictMap(response.errorBody())
                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw Failure.InternalServerError
                HttpURLConnection.HTTP_BAD_REQUEST -> throw Failure.BadRequest
                HttpURLConnection.HTTP_UNAUTHORIZED -> throw Failure.TokenExpired
                else -> throw Failure.ServerError
            }
        } catch (exception: Exception) {
            // SocketTimeoutException is itself an IOException, so it has to be checked first to
            // become ServerError rather than NetworkConnection. Anything else, including coroutine
            // cancellation, is rethrown unchanged.
            when (exception) {
                is SocketTimeoutException -> throw Failure.ServerError
                is UnknownHostException, is IOException -> throw Failure.NetworkConnection
                else -> throw exception
            }
        }

}
