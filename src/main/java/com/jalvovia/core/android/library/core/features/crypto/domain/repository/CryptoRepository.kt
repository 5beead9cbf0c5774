/*
 * Declares the suspending contract: two calls that each return a CryptoEntity, and one public-key
 * check.
 */
package com.jalvovia.core.android.library.core.features.crypto.domain.repository

import com.jalvovia.core.android.library.core_model.crypto.CryptoEntity

interface CryptoRepository {

    suspend fun generateKeys(): CryptoEntity

    suspend fun generateKMSKeys(): CryptoEntity

    suspend fun checkPublicKey()

}
