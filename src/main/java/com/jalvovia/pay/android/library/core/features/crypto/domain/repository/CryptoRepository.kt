/*
 * Declares a single suspending check that takes no arguments and returns nothing.
 */
package com.jalvovia.pay.android.library.core.features.crypto.domain.repository

interface CryptoRepository {
    suspend fun checkPublicKey()
}
