/*
 * Wraps three remote calls for authorize actions on preparation orders: create, list and process.
 * Each method gets a client for the given server URL from
 * PreparationOrderXAuthorizeActionApiClient. It sends the device id and establishment id from
 * SettingsCore ahead of its own arguments. The call runs inside a helper from BaseRestDataStore.
 * create and process use parseResultComplete and return nothing, while list uses parseResult and
 * returns the response's items.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXAuthorizeActionCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXAuthorizeActionProcessRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXAuthorizeActionResponse

/**
 * The SharedPreferences instance is used only to look up the device and establishment ids that go
 * with every request.
 */
class PreparationOrderXAuthorizeActionRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {
    /**
     * The ids are read inside the lambda, so each request carries whatever SettingsCore returns at
     * that moment rather than values cached at construction.
     */
    suspend fun create(serverUrl: String, preparationOrderXAuthorizeActionCreateRequest: PreparationOrderXAuthorizeActionCreateRequest){
        parseResultComplete {
            PreparationOrderXAuthorizeActionApiClient.getApiClient(serverUrl).create(
                SettingsCore.getDeviceId(sharedPreferences = sharedPreferences),
                SettingsCore.getEstablishmentId(sharedPreferences = sharedPreferences),
                preparationOrderXAuthorizeActionCreateRequest
            )
        }
    }

    /**
     * Either filter may be null. A null state is passed on as null through the safe call instead
     * of an enum id.
     */
    suspend fun list(
        serverUrl: String,
        idPreparationOrder: String?,
        authorizeActionState: AuthorizeActionStateEnum?
    ): List<PreparationOrderXAuthorizeActionResponse> {
        // Only the items list of the parsed response reaches the caller.
        return parseResult {
            PreparationOrderXAuthorizeActionApiClient.getApiClient(serverUrl).list(
                SettingsCore.getDeviceId(sharedPreferences = sharedPreferences),
                SettingsCore.getEstablishmentId(sharedPreferences = sharedPreferences),
                idPreparationOrder,
                authorizeActionState?.id
            )
        }.items
    }

    /**
     * Mirrors create, with the same id headers and completion-only parsing, but calls the process
     * endpoint with a process request.
     */
    suspend fun process(serverUrl: String, preparationOrderXAuthorizeActionProcessRequest: PreparationOrderXAuthorizeActionProcessRequest){
        parseResultComplete {
            PreparationOrderXAuthorizeActionApiClient.getApiClient(serverUrl).process(
                SettingsCore.getDeviceId(sharedPreferences = sharedPreferences),
                SettingsCore.getEstablishmentId(sharedPreferences = sharedPreferences),
                preparationOrderXAuthorizeActionProcessRequest
            )
        }
    }
}
