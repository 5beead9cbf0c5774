/*
 * Turns Retrofit responses into plain results or Failure exceptions for REST data stores that
 * extend this class. Each of the three parse methods runs the given request, switches on the HTTP
 * status code, and then maps I/O exceptions raised in that block to Failure types. They differ
 * only in how success is handled: a body that is required, a body that may be null on 204, or no
 * body at all. A 409 response is decoded by conflictMap through a Moshi adapter for ErrorResponse
 * that is built lazily.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class BaseRestDataStore {

    private val moshiErrorAdapter: JsonAdapter<ErrorResponse> by lazy {
        val moshi = Moshi.Builder()
            .build()
        moshi.adapter(ErrorResponse::class.java)
    }

    /**
     * A 204 counts as a failure here. For 200, 201 and 202 a null body fails the !! check, and
     * that NullPointerException passes through the catch unchanged. The body may be declared
     * nullable (Response<T?>); the result is still T.
     */
    suspend fun <T> parseResult(request: suspend () -> Response<out T?>): T {
        try {
            val response = request()
            // 404, 409, 419, 500, 400 and 401 each map to their own Failure, and 200 to 202 count
            // as success. Any other code, such as 403 or 503, becomes Failure.ServerError.
            when (response.code()) {
                HttpURLConnection.HTTP_NO_CONTENT -> throw Failure.EmptyData
                HttpURLConnection.HTTP_NOT_FOUND -> throw Failure.NotFound
                HttpURLConnection.HTTP_CONFLICT -> throw conflictMap(response.errorBody())
                HTTP_CRYPTO_KEYS_NOT_FOUND -> throw Failure.CryptoKeysNotFound
                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw Failure.InternalServerError
                HttpURLConnection.HTTP_BAD_REQUEST -> throw Failure.BadRequest
                HttpURLConnection.HTTP_UNAUTHORIZED -> throw Failure.TokenExpired
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_CREATED,
                HttpURLConnection.HTTP_ACCEPTED -> return response.body()!!
                else -> throw Failure.ServerError
            }
        } catch (e: Exception) {
            // SocketTimeoutException is itself an IOException, so it must be tested first to
            // become ServerError rather than NetworkConnection. An IOException raised while
            // conflictMap reads the error body is also caught here and reported as
            // NetworkConnection.
            when (e) {
                is SocketTimeoutException -> throw Failure.ServerError
                is UnknownHostException,
                is IOException -> throw Failure.NetworkConnection
                else -> throw e
            }
        }
    }

    /**
     * Uses the same status mapping as parseResult, except that 204 yields null. A 200, 201 or 202
     * with no body still fails the !! check and is rethrown as a NullPointerException.
     */
    suspend fun <T> parseResultMaybe(request: suspend () -> Response<T>): T? {
        try {
            val response = request()
            when (response.code()) {
                HttpURLConnection.HTTP_NO_CONTENT -> return null
                HttpURLConnection.HTTP_NOT_FOUND -> throw Failure.NotFound
                HttpURLConnection.HTTP_CONFLICT -> throw conflictMap(response.errorBody())
                HTTP_CRYPTO_KEYS_NOT_FOUND -> throw Failure.CryptoKeysNotFound
                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw Failure.InternalServerError
                HttpURLConnection.HTTP_BAD_REQUEST -> throw Failure.BadRequest
                HttpURLConnection.HTTP_UNAUTHORIZED -> throw Failure.TokenExpired
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_CREATED,
                HttpURLConnection.HTTP_ACCEPTED -> return response.body()!!
                else -> throw Failure.ServerError
            }
        } catch (e: Exception) {
            when (e) {
                is SocketTimeoutException -> throw Failure.ServerError
                is UnknownHostException,
                is IOException -> throw Failure.NetworkConnection
                else -> throw e
            }
        }
    }

    /**
     * For calls whose body is ignored. 200, 201, 202 and 204 all return without reading the body,
     * and every other code throws the same Failure as in parseResult.
     */
    suspend fun parseResultComplete(request: suspend () -> Response<Unit>) {
        try {
            val response = request()
            when (response.code()) {
                HttpURLConnection.HTTP_NO_CONTENT -> return
                HttpURLConnection.HTTP_NOT_FOUND -> throw Failure.NotFound
                HttpURLConnection.HTTP_CONFLICT -> throw conflictMap(response.errorBody())
                HTTP_CRYPTO_KEYS_NOT_FOUND -> throw Failure.CryptoKeysNotFound
                HttpURLConnection.HTTP_INTERNAL_ERROR -> throw Failure.InternalServerError
                HttpURLConnection.HTTP_BAD_REQUEST -> throw Failure.BadRequest
                HttpURLConnection.HTTP_UNAUTHORIZED -> throw Failure.TokenExpired
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_CREATED,
                HttpURLConnection.HTTP_ACCEPTED -> return
                else -> throw Failure.ServerError
            }
        } catch (e: Exception) {
            when (e) {
                is SocketTimeoutException -> throw Failure.ServerError
                is UnknownHostException,
                is IOException -> throw Failure.NetworkConnection
                else -> throw e
            }
        }
    }

    /**
     * Missing fields fall back to zero and the empty string, and a missing body gives Conflict(0,
     * empty, null). For example, {"code":7,"message":"taken"} gives Conflict(7, "taken", null).
     * Only code, message and data are passed on.
     */
    @Throws(IOException::class)
    protected fun conflictMap(responseBody: ResponseBody?): Failure.Conflict {
        return if (responseBody != null) {
            // Reads the body stream directly, so malformed JSON can raise an IOException from the
            // reader.
            val response = moshiErrorAdapter.fromJson(responseBody.source())
            Failure.Conflict(
                response?.code ?: Int.zero,
                response?.message ?: String.empty,
                response?.data
            )
        } else Failure.Conflict(Int.zero, String.empty, null)
    }

    /**
     * Every field is nullable, so a partial error object still parses.
     */
    @JsonClass(generateAdapter = true)
    data class ErrorResponse(
        @Json(name = "statusCode")
        val statusCode: Int?,
        @Json(name = "code")
        val code: Int?,
        @Json(name = "error")
        val error: String?,
        @Json(name = "message")
        val message: String?,
        @Json(name = "data")
        val data: Any?
    )

    companion object {
        const val HEADER_CRYPTO_IV = "x-crypto-iv"
        const val HEADER_CRYPTO_ID = "x-crypto-id"
        const val HEADER_CRYPTO_KEY = "x-crypto-key"

        /**
         * A non-standard status code that all three parse methods map to
         * Failure.CryptoKeysNotFound.
         */
        const val HTTP_CRYPTO_KEYS_NOT_FOUND = 419
    }
}
