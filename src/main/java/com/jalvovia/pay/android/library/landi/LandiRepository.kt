package com.jalvovia.pay.android.library.landi

/**
 * The EMV parameter tables of the Landi terminal's payment SDK.
 */
interface LandiRepository {

    /**
     * Replaces the stored EMV configuration (AIDs, CA keys, common values) with the built-in
     * defaults.
     */
    suspend fun emvInitialize()
}
