/*
 * Sends a type variant create request to the ari sale server for the app environment stored in
 * shared preferences. The suspend create call builds the API client for that server URL and lets
 * parseResult turn the call into a TypeVariantCreateResponse.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request.TypeVariantCreateRequest
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.response.TypeVariantCreateResponse

class TypeVariantRestDataStore(private val sharedPreferences: SharedPreferences) :
    BaseRestDataStore() {

    /**
     * Lazy, so the environment is read from preferences only on first use. After that, this
     * instance keeps the same URL even if the stored environment changes.
     */
    private val ariSaleUrlServer by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    suspend fun create(typeVariantCreateRequest: TypeVariantCreateRequest): TypeVariantCreateResponse =
        parseResult {
            // Get an api client for the ari sale server of the current environment.
            val apiClient = TypeVariantApiClient.getApiClient(ariSaleUrlServer)
            apiClient.create(typeVariantCreateRequest)
        }

}
