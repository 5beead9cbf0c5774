/*
 * Calls the SQLite API's generate endpoint for the configured establishment and device. It reads
 * the server environment and both ids from shared preferences and returns the parsed
 * GenerateResponse.
 */
package com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest.response.GenerateResponse

class SqliteRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * Resolved only once per instance, on first use, so a later change to the saved environment
     * does not reach this instance.
     */
    private val ariSaleUrlServer: String by lazy {
        ServerCore.ariSaleUrlServer(
            SettingsCore.getAppEnvironment(sharedPreferences)
        )
    }

    suspend fun generate(): GenerateResponse {
        return parseResult {
            // The establishment and device ids are read from preferences on every call, unlike the
            // URL. The request is wrapped in parseResult from BaseRestDataStore to produce the
            // response.
            SqliteApiClient.getApiClient(ariSaleUrlServer).generate(
                idEstablishment = SettingsCore.getEstablishmentId(
                    sharedPreferences
                ),
                idDevice = SettingsCore.getDeviceId(sharedPreferences)
            )
        }
    }
}
