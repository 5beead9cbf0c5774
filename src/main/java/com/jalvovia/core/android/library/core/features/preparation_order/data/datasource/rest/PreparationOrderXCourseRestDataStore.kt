/*
 * Sends preparation-order-by-course operations (delete, create, fire, get and two state updates)
 * to a remote API. Each method builds a client for the endpoint the caller passes, adds the device
 * and establishment ids read from the shared preferences, and runs the call inside a wrapper from
 * BaseRestDataStore. Only get returns data; the others return nothing. The class keeps no state of
 * its own beyond the preferences it was given.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXCourseCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXCourseResponse

/**
 * The ids are read from sharedPreferences inside every call rather than stored, so a changed
 * device or establishment id applies to the next request.
 */
class PreparationOrderXCourseRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {
    /**
     * The id goes to the client's delete next to the two ids from preferences, and the result is
     * not passed back to the caller.
     */
    suspend fun delete(
        endpoint: String,
        id: String
    ) {
        parseResultComplete {
            // getApiClient is called afresh with the caller's endpoint, so two calls on one
            // instance can reach different endpoints.
            PreparationOrderXCourseApiClient
                .getApiClient(endpoint)
                .delete(
                    deviceId = SettingsCore.getDeviceId(sharedPreferences),
                    establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                    id = id
                )
        }
    }

    suspend fun create(
        endpoint: String,
        preparationOrderXCourseCreate: PreparationOrderXCourseCreateRequest
    ) {
        parseResultComplete {
            PreparationOrderXCourseApiClient
                .getApiClient(endpoint)
                .create(
                    deviceId = SettingsCore.getDeviceId(sharedPreferences),
                    establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                    preparationOrderXCourseCreate = preparationOrderXCourseCreate
                )
        }
    }

    /**
     * The names shift here: idPreparationOrder becomes the client's id, while this method's id
     * becomes idCourse, so swapping them sends the wrong values.
     */
    suspend fun fire(
        endpoint: String,
        idPreparationOrder: String,
        id: String?
    ) {
        // Only this call takes a null id, and turns it into String.empty; the other methods take
        // non-null ids and requests.
        parseResultComplete {
            PreparationOrderXCourseApiClient
                .getApiClient(endpoint)
                .fire(
                    deviceId = SettingsCore.getDeviceId(sharedPreferences),
                    establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                    id = idPreparationOrder,
                    idCourse = id ?: String.empty
                )
        }
    }

    /**
     * Only this method returns a result; it passes on the nullable response from parseResult.
     */
    suspend fun get(
        endpoint: String,
        id: String
    ): PreparationOrderXCourseResponse? {
        return parseResult {
            PreparationOrderXCourseApiClient
                .getApiClient(endpoint)
                .get(
                    deviceId = SettingsCore.getDeviceId(sharedPreferences),
                    establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                    id = id
                )
        }
    }

    /**
     * Takes the same arguments as updateState below; the two differ only in which client method
     * they call.
     */
    suspend fun updateStateById(endpoint: String, preparationOrderUpdateState: PreparationOrderUpdateStateRequest) {
        parseResultComplete {
            PreparationOrderXCourseApiClient
                .getApiClient(endpoint)
                .updateStateById(
                    deviceId = SettingsCore.getDeviceId(sharedPreferences),
                    establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                    preparationOrderUpdateState = preparationOrderUpdateState
                )
        }
    }

    /**
     * Same request type and ids as updateStateById, but sent through the client's updateState.
     */
    suspend fun updateState(endpoint: String, preparationOrderUpdateState: PreparationOrderUpdateStateRequest) {
        parseResultComplete {
            PreparationOrderXCourseApiClient
                .getApiClient(endpoint)
                .updateState(
                    deviceId = SettingsCore.getDeviceId(sharedPreferences),
                    establishmentId = SettingsCore.getEstablishmentId(sharedPreferences),
                    preparationOrderUpdateState = preparationOrderUpdateState
                )
        }
    }
}
