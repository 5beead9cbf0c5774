/*
 * Sends walk-through creation requests to the server. The base URL comes lazily from the app
 * environment stored in the shared preferences. create wraps the POST call built through
 * WalkThroughXUserApiClient in parseResultComplete.
 */
package com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.request.WalkThroughXUserCreateRequest

class WalkThroughXUserRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    // Servidor de Peticiones de WalkThroughXUser
    private val ariCoreUrlServer : String by lazy {
        // Computed on first access and then cached, so later environment changes in preferences do
        // not alter the URL for this instance.
        SettingsCore.getAppEnvironment(sharedPreferences).let { ServerCore.ariCoreUrlServer(it) }
    }

    // Peticiones

    suspend fun create(
        walkThroughXUserCreate: WalkThroughXUserCreateRequest
    ) = parseResultComplete {
        // A client is requested on each call, with the display-token flag on.
        WalkThroughXUserApiClient.getApiClient(
            urlServer = ariCoreUrlServer, displayToken = true
        ).create(walkThroughXUserCreate)
    }

}
