/*
 * Sends area-creation requests to the server. The base URL is chosen from the app environment
 * stored in SharedPreferences, the shared client is fetched for that URL, and the call is handed
 * to parseResult, which returns the bare create response.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.request.GlobalPreparationAreaCreateRequest
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.response.GlobalPreparationAreaCreateResponse

class GlobalPreparationAreaRestDataStore(
    private val sharedPreferences: SharedPreferences,
) : BaseRestDataStore() {
    /**
     * The URL is resolved once, on first use, and kept, so this instance does not pick up later
     * environment changes.
     */
    private val ariSaleUrlServer: String by lazy {
        SettingsCore.getAppEnvironment(sharedPreferences).run { ServerCore.ariSaleUrlServer(this) }
    }

    /**
     * Suspends until the POST completes, fetching the client on each call with the cached URL.
     */
    suspend fun create(globalPreparationAreaCreateRequest: GlobalPreparationAreaCreateRequest): GlobalPreparationAreaCreateResponse =
        parseResult { GlobalPreparationAreaApiClient.getApiClient(ariSaleUrlServer).create(globalPreparationAreaCreateRequest) }
}
