/*
 * Declares three Retrofit HEAD endpoints under crypto-service/api/crypto; each suspends and
 * returns a Response with no body, so callers can read only status and headers.
 */
package com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.interfaces

import retrofit2.Response
import retrofit2.http.HEAD

interface ICryptoApiClient {

    @HEAD("crypto-service/api/crypto/get-random-keys")
    suspend fun generateKeys(): Response<Unit>

    @HEAD("crypto-service/api/crypto/get-random-keys/v2")
    suspend fun generateKMSKeys(): Response<Unit>

    @HEAD("crypto-service/api/crypto/get-public-key")
    suspend fun getPublicKey(): Response<Unit>
}
