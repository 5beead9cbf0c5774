/*
 * Sends modifier create, delete and update calls to a server whose base URL comes from the app
 * environment stored in shared preferences. Each method builds an API client for that URL and
 * passes the call to parseResult or parseResultComplete from the base class. Create returns the
 * parsed response, and the other two return nothing.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierCreateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierUpdateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response.ModifierCreateResponse

class ModifierRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * This is resolved on first access and then kept for the life of this instance, so changing
     * the stored environment afterwards does not move an existing store to another server.
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironment: AppEnvironmentEnum = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    suspend fun create(
        idModifierGroup: String,
        modifierCreateRequest: ModifierCreateRequest
    ): ModifierCreateResponse {
        return parseResult {
            val api =
                ModifierApiClient.getApiClient(ariSaleUrlServer)
            api.create(idModifierGroup, modifierCreateRequest)
        }
    }

    suspend fun deleteById(idModifierGroup: String, id: String) {
        // This uses parseResultComplete rather than parseResult because the delete endpoint
        // declares Response<Unit> and has no body to return.
        parseResultComplete {
            val api =
                ModifierApiClient.getApiClient(ariSaleUrlServer)
            api.deleteById(idModifierGroup, id)
        }
    }

    suspend fun update(
        idModifierGroup: String,
        id: String,
        modifierUpdateRequest: ModifierUpdateRequest
    ) {
        parseResultComplete {
            val api =
                ModifierApiClient.getApiClient(ariSaleUrlServer)
            api.update(idModifierGroup, id, modifierUpdateRequest)
        }
    }
}
