/*
 * Sends internal control requests to the ari sale server over REST. Each method builds a client
 * for the server URL and passes the call as a lambda to the inherited parseResultComplete. Both
 * methods are suspend functions and return Unit, so no response body reaches the caller.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.rest.request.InternalControlCreateRequest

class InternalControlRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * Resolved once, on first use, from the environment stored in sharedPreferences. Later changes
     * to that setting are not picked up by this instance.
     */
    private val ariSaleUrlServer by lazy {
        ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * Posts a new internal control through the API's create call.
     */
    suspend fun create(internalControlCreateRequest: InternalControlCreateRequest) {
        parseResultComplete({
            InternalControlApiClient.getApiClient(ariSaleUrlServer).create(internalControlCreateRequest)
        })
    }

    /**
     * Asks the server whether the internal control with this id exists.
     */
    suspend fun exists(id: String) {
        parseResultComplete({
            InternalControlApiClient.getApiClient(ariSaleUrlServer).exists(id)
        })
    }
}
