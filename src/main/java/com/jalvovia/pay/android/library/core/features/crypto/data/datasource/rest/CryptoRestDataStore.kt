/*
 * Fetches crypto key material from the server whose URL is chosen by the app environment stored in
 * SharedPreferences. Each public method runs one ICryptoApiClient endpoint through parseKeys, so
 * all three share the same header parsing and error mapping.
 */
package com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.pay.android.library.core.core.platform.ServerPay
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.interfaces.ICryptoApiClient
import com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.response.CryptoGenerateKeysResponse

class CryptoRestDataStore(private val sharedPreferences: SharedPreferences): CryptoBaseRestDataStore() {

    /**
     * The URL is resolved once, on first access, so a later change to the stored environment does
     * not affect this instance.
     */
    private val ariPayUrlServer: String by lazy {
        val env: AppEnvironmentEnum = SettingsPay.getPayAppEnvironment(sharedPreferences)
        ServerPay.ariPayUrlServer(env)
    }

    suspend fun generateKeys(): CryptoGenerateKeysResponse {
        return this.parseKeys {
            // The client is built inside the lambda, so any exception thrown while building it
            // also passes through the catch mapping in parseKeys.
            val client: ICryptoApiClient = CryptoApiClient.getApiClient(
                urlServer = ariPayUrlServer
            )
            client.generateKeys()
        }
    }

    suspend fun generateKMSKeys(): CryptoGenerateKeysResponse {
        return this.parseKeys {
            val client: ICryptoApiClient = CryptoApiClient.getApiClient(
                urlServer = ariPayUrlServer
            )

            client.generateKMSKeys()
        }
    }

    suspend fun getPublicKey(): CryptoGenerateKeysResponse {
        return this.parseKeys {
            val client: ICryptoApiClient = CryptoApiClient.getApiClient(
                urlServer = ariPayUrlServer
            )

            client.getPublicKey()
        }
    }
}
