/*
 * Lists and updates product availability over REST, taking the server URL from the app environment
 * kept in preferences. Each method gets a client for that URL from ProductAvailabilityApiClient,
 * makes one call, and passes the call to the base class's parseResult or parseResultComplete. The
 * list method then returns only the items of the parsed page.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request.ProductAvailabilityUpdateChannelRequest
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request.ProductAvailabilityUpdateRequest
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.response.ProductAvailabilityListResponse

class ProductAvailabilityRestDataStore(
    private val sharedPreferences: SharedPreferences,
): BaseRestDataStore() {

    /**
     * Being lazy, the environment is read from preferences once, on first use. A later change to
     * the stored environment is not seen by this instance.
     */
    private val ariSaleUrlServer by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment( sharedPreferences )
        ServerCore.ariSaleUrlServer( appEnvironment )
    }

    /**
     * The arguments go straight into the query, so paging and the nullable filters reach the
     * server unchanged.
     */
    suspend fun list(
        page: Int,
        size: Int,
        terms: String?,
        idEstablishment: String?,
        available: Boolean?
    ) : List<ProductAvailabilityListResponse> = parseResult {
         ProductAvailabilityApiClient.getApiClient( ariSaleUrlServer ).list( page, size, terms, idEstablishment, available )
    }.items

    suspend fun updateAvailability(
        productAvailabilityUpdateRequest: ProductAvailabilityUpdateRequest
    ) = parseResultComplete {
        ProductAvailabilityApiClient.getApiClient( ariSaleUrlServer ).updateAvailability( productAvailabilityUpdateRequest )
    }

    suspend fun updateAvailabilityChannel(
        productAvailabilityUpdateChannelRequest: ProductAvailabilityUpdateChannelRequest
    ) = parseResultComplete {
        ProductAvailabilityApiClient.getApiClient( ariSaleUrlServer ).updateAvailabilityChannel( productAvailabilityUpdateChannelRequest )
    }
}
