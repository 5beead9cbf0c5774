/*
 * Calls the cost-center REST endpoints on a server URL picked from the app environment stored in
 * shared preferences. Each call fetches the typed client for that URL and wraps the request in
 * parseResult from the base store, which yields the declared result type.
 */
package com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.request.CostCenterCreateRequest
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterCreateResponse
import com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response.CostCenterListResponse

class CostCenterRestDataStore(private val sharedPreferences: SharedPreferences) :
    BaseRestDataStore() {
    /**
     * Resolved once, on first use, so an environment change saved after that is not seen by this
     * instance.
     */
    private val ariSaleUrlServer: String by lazy {
        ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    suspend fun create(request: CostCenterCreateRequest): CostCenterCreateResponse =
        parseResult {
            CostCenterApiClient.getApiClient(ariSaleUrlServer).create(request)
        }


    /**
     * Returns just the items of the parsed page.
     */
    suspend fun list(page: Int, size: Int, terms: String?): List<CostCenterListResponse> =
        parseResult {
            CostCenterApiClient.getApiClient(ariSaleUrlServer).list(page, size, terms)
        }.items
}
