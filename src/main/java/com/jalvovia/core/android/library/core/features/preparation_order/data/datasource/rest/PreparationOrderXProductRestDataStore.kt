/*
 * Sends delete, create, fire, read, list and state or discount updates for preparation-order
 * product lines to a REST API whose base is picked per call by the endpoint argument. Each method
 * builds a client for that endpoint and calls SettingsCore inside the lambda to read the device id
 * and establishment id from the SharedPreferences given at construction, so those reads happen on
 * every request. The call then goes through parseResult or parseResultComplete from
 * BaseRestDataStore. Calls are independent: no method needs another to run first.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXProductCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXProductUpdateDiscountRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXProductResponse

/**
 * Holds no state besides the preferences used for the device and establishment ids sent with each
 * request.
 */
class PreparationOrderXProductRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    /**
     * Unlike every other method here, this one leaves the retry flag at the getApiClient default
     * instead of passing retryOnConnectionFailure = false.
     */
    suspend fun delete(endpoint: String, id: String) {
        // Runs through parseResultComplete and returns Unit, so callers get no response body.
        parseResultComplete {
            PreparationOrderXProductApiClient.getApiClient(endpoint).delete(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                idPreparationOrderXProduct = id
            )
        }
    }

    suspend fun create(
        endpoint: String,
        preparationOrderXProductCreate: PreparationOrderXProductCreateRequest
    ) {
        parseResultComplete {
            // Connection-failure retry is turned off for this and each later call.
            PreparationOrderXProductApiClient.getApiClient(endpoint, retryOnConnectionFailure = false).create(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                preparationOrderXProductCreateRequest = preparationOrderXProductCreate
            )
        }
    }

    /**
     * The id parameter is sent as idPreparationOrderXFire, while idPreparationOrder names the
     * parent order.
     */
    suspend fun fire(endpoint: String, id: String, idPreparationOrder: String) {
        parseResultComplete {
            PreparationOrderXProductApiClient.getApiClient(endpoint, retryOnConnectionFailure = false).fire(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXFire = id,
            )
        }
    }

    suspend fun get(endpoint: String, id: String): PreparationOrderXProductResponse {
        // parseResult hands back the client's result, so the caller receives a single
        // PreparationOrderXProductResponse.
        return parseResult {
            PreparationOrderXProductApiClient.getApiClient(endpoint, retryOnConnectionFailure = false).get(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                idPreparationOrderXProduct = id,
            )
        }
    }

    /**
     * Passing null for the course, fire or state filters forwards null for that argument.
     * sortDescending defaults to true and is sent as desc.
     */
    suspend fun list(
        endpoint: String,
        idPreparationOrder: String,
        idPreparationOrderXCourse: String?,
        idPreparationOrderXFire: String?,
        statePreparationOrders: List<StatePreparationOrderEnum>?,
        includeIdPreparationOrderXCourse: Boolean,
        sortDescending: Boolean = true
    ): List<PreparationOrderXProductResponse> {
        // The client result is a wrapper, and only its items list is returned to the caller.
        return parseResult {
            PreparationOrderXProductApiClient.getApiClient(endpoint, retryOnConnectionFailure = false).list(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                idPreparationOrder = idPreparationOrder,
                idPreparationOrderXCourse = idPreparationOrderXCourse,
                idPreparationOrderXFire = idPreparationOrderXFire,
                statePreparationOrderList = statePreparationOrders?.joinToString(",") { it.id },
                cancelReadyOrder = includeIdPreparationOrderXCourse,
                desc = sortDescending
            )
        }.items
    }

    /**
     * Takes the same request type as updateState and differs only in calling the client's
     * updateStateById.
     */
    suspend fun updateStateById(endpoint: String, preparationOrderUpdateState: PreparationOrderUpdateStateRequest) {
        parseResultComplete {
            PreparationOrderXProductApiClient.getApiClient(endpoint, retryOnConnectionFailure = false).updateStateById(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                preparationOrderUpdateStateRequest = preparationOrderUpdateState
            )
        }
    }

    suspend fun updateState(endpoint: String, preparationOrderUpdateState: PreparationOrderUpdateStateRequest) {
        parseResultComplete {
            PreparationOrderXProductApiClient.getApiClient(endpoint, retryOnConnectionFailure = false).updateState(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                preparationOrderUpdateStateRequest = preparationOrderUpdateState
            )
        }
    }

    /**
     * The product-line id goes to the client as its own argument, separate from the discount
     * request object.
     */
    suspend fun updateDiscount(endpoint: String, idPreparationOrderXProduct: String, preparationOrderXProductUpdateDiscount: PreparationOrderXProductUpdateDiscountRequest) {
        parseResultComplete {
            PreparationOrderXProductApiClient.getApiClient(endpoint, retryOnConnectionFailure = false).updateDiscount(
                deviceId = SettingsCore.getDeviceId(sharedPreferences),
                idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                idPreparationOrderXProduct = idPreparationOrderXProduct,
                preparationOrderXProductUpdateDiscountRequest = preparationOrderXProductUpdateDiscount
            )
        }
    }
}
