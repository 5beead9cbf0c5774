/*
 * Sends brand create and update calls to the server chosen by the app environment stored in
 * SharedPreferences. Each call first fetches a client from BrandApiClient for that base URL. It
 * then runs the Retrofit request inside a BaseRestDataStore result helper, which receives the
 * Response: parseResult for create and parseResultComplete for update.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request.BrandCreateRequest
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request.BrandUpdateRequest
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.response.BrandCreateResponse

class BrandRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    /**
     * The URL is computed once, on the first request. If the stored environment changes later,
     * this instance keeps using the server it resolved first.
     */
    private val ariSaleUrlServer by lazy {
        val environment = SettingsCore.getAppEnvironment(sharedPreferences)

        ServerCore.ariSaleUrlServer(environment)
    }

    /**
     * Returns whatever parseResult produces from the POST response.
     */
    suspend fun create(brandCreateRequest: BrandCreateRequest): BrandCreateResponse =
        parseResult {
            val iBrandApiClient = BrandApiClient
                .getApiClient(ariSaleUrlServer)

            iBrandApiClient.create(brandCreateRequest)
        }

    /**
     * Returns nothing to the caller. The PUT reply carries no body, and its Response goes only to
     * parseResultComplete.
     */
    suspend fun update(id: String, brandUpdateRequest: BrandUpdateRequest) {
        parseResultComplete {
            val iBrandApiClient = BrandApiClient
                .getApiClient(ariSaleUrlServer)

            iBrandApiClient.update(id, brandUpdateRequest)
        }
    }
}
