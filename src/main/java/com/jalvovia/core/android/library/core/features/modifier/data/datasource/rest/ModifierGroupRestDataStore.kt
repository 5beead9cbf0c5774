/*
 * Sends create, update and delete requests for modifier groups to a server chosen by the app
 * environment stored in preferences. Each method gets the IModifierGroupApiClient from
 * ModifierGroupApiClient for the lazily resolved URL. It runs the call inside a BaseRestDataStore
 * wrapper: create returns its parsed response through parseResult, while delete and update go
 * through parseResultComplete and return nothing.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierGroupCreateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request.ModifierGroupUpdateRequest
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response.ModifierGroupCreateResponse

internal class ModifierGroupRestDataStore(private val sharedPreferences: SharedPreferences) :
    BaseRestDataStore() {

    /**
     * The environment is read from sharedPreferences only on the first request; a later change to
     * that preference does not reach this instance.
     */
    private val ariSaleUrlServer by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    suspend fun create(modifierGroupCreateRequest: ModifierGroupCreateRequest): ModifierGroupCreateResponse {
        return parseResult {
            ModifierGroupApiClient.getApiClient(ariSaleUrlServer)
                .create(modifierGroupCreateRequest)
        }
    }

    /**
     * Gives no result; the call's outcome is handled inside parseResultComplete.
     */
    suspend fun deleteById(id: String) {
        parseResultComplete {
            ModifierGroupApiClient.getApiClient(ariSaleUrlServer)
                .deleteById(id)
        }
    }

    suspend fun update(
        id: String,
        modifierGroupUpdateRequest: ModifierGroupUpdateRequest
    ) {
        parseResultComplete {
            ModifierGroupApiClient.getApiClient(ariSaleUrlServer)
                .update(id, modifierGroupUpdateRequest)
        }
    }
}
