/*
 * Calls the bundle item product endpoints of a preparation order product and passes each raw call
 * to the inherited result parsers. Both methods build the client for the given server URL on every
 * call. They add the device and establishment ids read from the injected preferences, so callers
 * supply only the server URL and the request data.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXProductXBundleItemProductResponse

class PreparationOrderXProductXBundleItemProductRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * Fetches one bundle item product located by the four ids, which pass through unchanged; the
     * result is whatever parseResult yields for this call.
     */
    suspend fun get(
        ariServerUrl: String,
        idPreparationOrder: String,
        idPreparationOrderXProduct: String,
        idProduct: String,
        idBundleItem: String
    ): PreparationOrderXProductXBundleItemProductResponse {
        return parseResult {
            // The ids are read from preferences at call time, not cached, so a changed device or
            // establishment applies to the next request.
            PreparationOrderXProductXBundleItemProductApiClient.getApiClient(ariServerUrl, withAuthorization = false).get(
                idDevice = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXProduct = idPreparationOrderXProduct,
                idProduct = idProduct,
                idBundleItem = idBundleItem
            )
        }
    }

    /**
     * Sends a state change and yields no value; it goes through parseResultComplete rather than
     * parseResult.
     */
    suspend fun updateState(
        ariServerUrl: String,
        preparationOrderUpdateState: PreparationOrderUpdateStateRequest
    ) {
        parseResultComplete {
            PreparationOrderXProductXBundleItemProductApiClient.getApiClient(ariServerUrl, withAuthorization = false).updateState(
                idDevice = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                preparationOrderUpdateState = preparationOrderUpdateState
            )
        }
    }
}
