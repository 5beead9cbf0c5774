/*
 * Sends a variant create request to the ari sale server for the app environment stored in shared
 * preferences. The suspend create call takes idTypeVariant separately from the request body and
 * passes both to the API client built for that URL. parseResult turns the call into a
 * VariantCreateResponse.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request.VariantCreateRequest
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.response.VariantCreateResponse

class VariantRestDataStore(private val sharedPreferences: SharedPreferences) :
    BaseRestDataStore() {

    /**
     * Lazy, so the environment is read from preferences only on the first create call. This
     * instance then keeps that URL even if the stored environment later changes.
     */
    private val ariSaleUrlServer by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    suspend fun create(
        idTypeVariant: String,
        variantCreateRequest: VariantCreateRequest
    ): VariantCreateResponse =
        parseResult {
            // Get an api client for the ari sale server of the current environment.
            val apiClient = VariantApiClient.getApiClient(ariSaleUrlServer)
            apiClient.create(idTypeVariant, variantCreateRequest)
        }

}
