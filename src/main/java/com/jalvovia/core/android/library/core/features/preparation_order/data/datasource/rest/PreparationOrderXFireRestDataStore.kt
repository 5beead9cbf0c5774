/*
 * Makes suspend calls to a remote preparation-order service at an address the caller gives. The
 * calls fire a whole order, one course or one product, fetch one record, list records by order or
 * by ads type with filters and paging, and update states. Each method builds a non-public client
 * from PreparationOrderXFireApiClient for that address and adds the device id and establishment id
 * that SettingsCore takes from the injected SharedPreferences. It then runs the request inside
 * parseResult or parseResultComplete from BaseRestDataStore. The class keeps no field but the
 * preferences.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.AdsTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderFireResponse
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXFireResponse

/**
 * The preferences are handed to SettingsCore on every request, once for each of the two ids,
 * rather than the ids being stored here.
 */
class PreparationOrderXFireRestDataStore(
    private val sharedPreferences: SharedPreferences,
) : BaseRestDataStore() {

    /**
     * Fires a whole preparation order and returns whatever parseResult yields for the client call.
     */
    suspend fun firePreparationOrder(
        ariServerUrl: String,
        idPreparationOrder: String,
    ): PreparationOrderFireResponse {
        return parseResult {
            PreparationOrderXFireApiClient.getApiClient(
                ariServerUrl,
                isPublic = false
            ).firePreparationOrder(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                idPreparationOrder = idPreparationOrder,
            )
        }
    }

    /**
     * Works like firePreparationOrder but targets one course. A null idPreparationOrderXCourse is
     * replaced by String.empty, so the client is always given a non-null course id.
     */
    suspend fun firePreparationOrderXCourse(
        ariServerUrl: String,
        idPreparationOrder: String,
        idPreparationOrderXCourse: String?,
    ): PreparationOrderFireResponse {
        return parseResult {
            PreparationOrderXFireApiClient.getApiClient(
                ariServerUrl,
                isPublic = false
            ).firePreparationOrderXCourse(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXCourse = idPreparationOrderXCourse ?: String.empty,
            )
        }
    }

    /**
     * Fires one product of the order. Unlike the course variant, the product id is non-nullable
     * and is sent exactly as given.
     */
    suspend fun firePreparationOrderXProduct(
        ariServerUrl: String,
        idPreparationOrder: String,
        idPreparationOrderXProduct: String,
    ): PreparationOrderFireResponse {
        return parseResult {
            PreparationOrderXFireApiClient.getApiClient(
                ariServerUrl,
                isPublic = false
            ).firePreparationOrderXProduct(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXProduct = idPreparationOrderXProduct,
            )
        }
    }

    /**
     * Fetches one record. The caller's id is sent to the client under the name idOrder.
     */
    suspend fun get(
        ariServerUrl: String,
        id: String,
    ): PreparationOrderXFireResponse {
        return parseResult {
            PreparationOrderXFireApiClient.getApiClient(
                ariServerUrl,
                isPublic = false
            ).get(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                idOrder = id
            )
        }
    }

    /**
     * Lists the records of one preparation order. The state filter becomes the enums' ids joined
     * by commas, so two states with ids "1" and "2" are sent as "1,2", and a null list is sent as
     * null. Only the items of the parsed result are returned, and that list may be null.
     * sortDescending defaults to true.
     */
    suspend fun list(
        ariServerUrl: String,
        idPreparationOrder: String,
        statePreparationOrders: List<StatePreparationOrderEnum>?,
        sortDescending: Boolean = true,
    ): List<PreparationOrderXFireResponse>? {
        return parseResult {
            PreparationOrderXFireApiClient.getApiClient(
                ariServerUrl,
                isPublic = false
            ).list(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                idOrder = idPreparationOrder,
                statePreparationOrder = statePreparationOrders?.joinToString(separator = ",") { state -> state.id },
                sortDescending = sortDescending
            )
        }.items
    }

    /**
     * Paged, filtered list by ads type. Both enums are sent by their id. size is sent as max and
     * page as offset, each without change, so page 2 with size 20 sends offset 2 and max 20.
     */
    suspend fun listByAdsType(
        ariServerUrl: String,
        adsType: AdsTypeEnum,
        statePreparationOrder: StatePreparationOrderEnum,
        idAttentionAreas: String,
        idPreparationAreas: String?,
        includeProductsWithoutPreparationArea: Boolean,
        sortDescending: Boolean,
        showAllFire: Boolean,
        page: Int,
        size: Int,
    ): List<PreparationOrderXFireResponse> {
        // A blank idAttentionAreas, such as one made only of spaces, is sent as null, while any
        // other value passes through. idPreparationAreas is sent as given, null included. The
        // items list of the parsed result is returned.
        return parseResult {
            PreparationOrderXFireApiClient.getApiClient(
                ariServerUrl,
                isPublic = false
            ).listByAdsType(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                adsType = adsType.id,
                statePreparationOrder = statePreparationOrder.id,
                idAttentionAreas = idAttentionAreas.ifBlank { null },
                idPreparationAreas = idPreparationAreas,
                includeProductsWithoutPreparationArea = includeProductsWithoutPreparationArea,
                sortDescending = sortDescending,
                showAllFire = showAllFire,
                max = size,
                offset = page
            )
        }.items
    }

    /**
     * Sends a state change built by the caller. The outcome of parseResultComplete is not
     * returned, so the method yields Unit.
     */
    suspend fun updateStateById(
        ariServerUrl: String,
        preparationOrderUpdateState: PreparationOrderUpdateStateRequest,
    ) {
        parseResultComplete {
            PreparationOrderXFireApiClient.getApiClient(ariServerUrl, isPublic = false).updateStateById(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                preparationOrderUpdateState = preparationOrderUpdateState
            )
        }
    }

    /**
     * Takes the same request type and identifiers as updateStateById, but calls the client's
     * updateState instead of updateStateById.
     */
    suspend fun updateState(
        ariServerUrl: String,
        request: PreparationOrderUpdateStateRequest,
    ) {
        parseResultComplete {
            PreparationOrderXFireApiClient.getApiClient(ariServerUrl, isPublic = false).updateState(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                preparationOrderUpdateState = request
            )
        }
    }
}
