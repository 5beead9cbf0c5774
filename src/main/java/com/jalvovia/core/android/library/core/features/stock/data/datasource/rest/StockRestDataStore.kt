/*
 * Fetches one stock record over REST: get builds a client through StockApiClient for the
 * configured server URL and passes the call to parseResult, which returns a StockGetResponse.
 */
package com.jalvovia.core.android.library.core.features.stock.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.stock.data.datasource.rest.response.StockGetResponse

class StockRestDataStore(private val sharedPreferences: SharedPreferences): BaseRestDataStore() {

    /**
     * Resolved on first access from the environment in sharedPreferences and then kept, so later
     * environment changes do not affect this instance.
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    suspend fun get(
        id: String
    ): StockGetResponse =
        parseResult {
            StockApiClient.getApiClient(ariSaleUrlServer).get(id)
        }
}
