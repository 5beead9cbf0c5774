/*
 * Fetches MCC lists from the REST API. Each call gets an IMccApiClient from MccApiClient for the
 * core server URL of the current environment, runs the request inside parseResult and returns the
 * response's items.
 */
package com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.mcc.data.datasource.rest.response.MccListResponse

class MccRestDataStore(
        private val sharedPreferences: SharedPreferences

) : BaseRestDataStore() {

    /**
     * Lazy, so the app environment is read from preferences only once, on the first request. A
     * later change of environment does not alter this instance's URL.
     */
    private val ariCoreUrlServer by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)

        ServerCore.ariCoreUrlServer(appEnvironment)
    }

    suspend fun top10(): List<MccListResponse> {
        val result = parseResult {
            MccApiClient.getApiClient(ariCoreUrlServer).top10()
        }

        return result.items
    }

    suspend fun list(page: Int, size: Int, terms: String?): List<MccListResponse> {
        val result = parseResult {
            MccApiClient.getApiClient(ariCoreUrlServer).list(page, size, terms)
        }

        return result.items
    }


}
