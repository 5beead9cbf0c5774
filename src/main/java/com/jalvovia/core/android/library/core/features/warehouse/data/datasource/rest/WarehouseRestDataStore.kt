/*
 * Fetches paged warehouse lists from the server. The server URL comes from the app environment
 * stored in preferences, and list sends its filters through an authenticated WarehouseApiClient,
 * with parseResult turning the reply into response objects.
 */
package com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.response.WarehouseListResponse

class WarehouseRestDataStore(
    private val sharedPreferences: SharedPreferences,
) : BaseRestDataStore() {

    /**
     * Lazy, so the environment is read on the first list call and then kept; a later environment
     * change is not seen by this instance.
     */
    private val ariSaleUrlServer by lazy {
        ServerCore.ariSaleUrlServer(
            SettingsCore.getAppEnvironment(
                sharedPreferences
            )
        )
    }

    /**
     * terms and idEstablishment may be null and are forwarded as they are.
     */
    suspend fun list(
        page: Int, size: Int, terms: String?, idEstablishment: String?,
    ): List<WarehouseListResponse> = parseResult {
        // the timeouts keep their defaults; only the last flag is set
        WarehouseApiClient.getApiClient(ariSaleUrlServer, authenticated = true).list(
            page, size, terms, idEstablishment
        )
    }

}
