/*
 * Declares three Retrofit suspend endpoints on the crypto service; each is an HTTP HEAD call, so
 * its Response carries a status and headers but no body.
 */
package com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.interfaces

import retrofit2.Response
import retrofit2.http.HEAD

interface ICryptoApiClient {

    @HEAD("crypto-service/api/crypto/get-public-key")
    suspend fun getPublicKey(): Response<Unit>

    @HEAD("crypto-service/api/crypto/get-random-keys")
    suspend fun generateKeys(): Response<Unit>

    @HEAD("crypto-service/api/crypto/get-random-keys/v2")
    suspend fun generateKMSKeys(): Response<Unit>

}
