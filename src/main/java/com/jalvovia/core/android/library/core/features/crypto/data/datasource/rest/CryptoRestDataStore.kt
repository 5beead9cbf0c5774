/*
 * Calls the three crypto key endpoints on the core server picked for the stored app environment.
 * Each response goes through parseKeys, so callers get key material from the headers or a Failure.
 */
package com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.response.CryptoGenerateKeysResponse

class CryptoRestDataStore constructor(
    sharedPreferences: SharedPreferences
) : CryptoBaseRestDataStore() {

    /**
     * Computed once on the first request and kept for this instance, so a later environment change
     * in preferences is not seen here.
     */
    private val ariCoreUrlServer: String by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariCoreUrlServer(appEnvironment)
    }

    @Suppress("TooGenericExceptionCaught", "NestedBlockDepth", "ThrowsCount", "SwallowedException")
    suspend fun generateKeys(): CryptoGenerateKeysResponse = parseKeys {
        // The client is fetched with the base URL on every call rather than held in a field.
        CryptoApiClient.getApiClient(ariCoreUrlServer).generateKeys()
    }

    @Suppress("TooGenericExceptionCaught", "NestedBlockDepth", "ThrowsCount", "SwallowedException")
    suspend fun generateKMSKeys(): CryptoGenerateKeysResponse = parseKeys {
        CryptoApiClient.getApiClient(ariCoreUrlServer).generateKMSKeys()
    }

    @Suppress("TooGenericExceptionCaught", "NestedBlockDepth", "ThrowsCount", "SwallowedException")
    suspend fun getPublicKey(): CryptoGenerateKeysResponse = parseKeys {
        CryptoApiClient.getApiClient(ariCoreUrlServer).getPublicKey()
    }

}
