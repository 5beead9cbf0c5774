/*
 * Wraps the remote preparation-order endpoints so that each request carries the device id and
 * establishment id, which are read through SettingsCore from the given SharedPreferences. Each
 * method builds a client for the server URL it receives, calls one endpoint, and runs that call
 * through parseResult when a body is returned or parseResultComplete when only completion matters.
 * Both helpers come from BaseRestDataStore. No state is kept between calls apart from the
 * preferences, so the methods can be called in any order. The ids are read again on every request,
 * so a change to the stored settings applies to the next call.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.interfaces.IPreparationOrderApiClient
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateDiningTableRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateGlobalDiscountRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateIdCheckoutRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateOrderNumberRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdatePaxRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderResponse

/**
 * The preferences are the only source of the device and establishment ids sent with every request.
 * They are never written here.
 */
class PreparationOrderRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {
    /**
     * All three filters are optional and are forwarded as given. A null state enum sends null
     * rather than an id, so calling get(url) with no filters leaves every filter out of the
     * request. The single response is returned through parseResult.
     */
    suspend fun get(ariServerUrl: String, statePreparationOrder: StatePreparationOrderEnum? = null, idDiningTable: String? = null, id: String? = null): PreparationOrderResponse = parseResult {
        PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).get(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), statePreparationOrder?.id, idDiningTable, id)
    }
    /**
     * Takes the same filters as get and forwards them the same way, but calls the getFull endpoint
     * instead.
     */
    suspend fun getFull(ariServerUrl: String, statePreparationOrder: StatePreparationOrderEnum? = null, idDiningTable: String? = null, id: String? = null): PreparationOrderResponse = parseResult {
        PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).getFull(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), statePreparationOrder?.id, idDiningTable, id)
    }
    /**
     * Returns nothing. Any outcome of the call is left to parseResultComplete, and delete and
     * create below follow the same pattern.
     */
    suspend fun fire(ariServerUrl: String, id: String) {
        parseResultComplete {
            PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).fire(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), id)
        }
    }
    suspend fun delete(ariServerUrl: String, id: String) {
        parseResultComplete {
            PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).delete(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), id)
        }
    }
    suspend fun create(ariServerUrl: String, preparationOrderCreateRequest: PreparationOrderCreateRequest) {
        parseResultComplete {
            PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).create(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), preparationOrderCreateRequest)
        }
    }
    /**
     * This is the only method that does not pass retryOnConnectionFailure = false, so its client
     * uses whatever default getApiClient applies.
     */
    suspend fun updateDiningTable(ariServerUrl: String, preparationOrderUpdateDiningTableRequest: PreparationOrderUpdateDiningTableRequest) {
        parseResultComplete {
            PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl).updateDiningTable(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), preparationOrderUpdateDiningTableRequest)
        }
    }
    /**
     * The requested states are sent as one comma-separated string of their ids, so two states with
     * ids "1" and "3" become "1,3". A null list sends null instead. sortDescending defaults to
     * true, and the caller gets only the items list of the parsed response.
     */
    suspend fun list(ariServerUrl: String, statePreparationOrders: List<StatePreparationOrderEnum>? = null, sortDescending: Boolean = true): List<PreparationOrderResponse> = parseResult {
        PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).list(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), statePreparationOrders?.joinToString(",") { it.id }, sortDescending)
    }.items
    /**
     * Joins the states into the same comma-separated form as list but sends no sort flag. It also
     * returns just the items list.
     */
    suspend fun listFull(ariServerUrl: String, statePreparationOrders: List<StatePreparationOrderEnum>? = null): List<PreparationOrderResponse> = parseResult {
        PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).listFull(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), statePreparationOrders?.joinToString(",") { it.id })
    }.items
    /**
     * Passes only the request object, with no separate order id; updateState below works the same
     * way.
     */
    suspend fun updatePax(ariServerUrl: String, preparationOrderUpdatePaxRequest: PreparationOrderUpdatePaxRequest) {
        parseResultComplete {
            PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).updatePax(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), preparationOrderUpdatePaxRequest)
        }
    }
    suspend fun updateState(ariServerUrl: String, preparationOrderUpdateStateRequest: PreparationOrderUpdateStateRequest) {
        parseResultComplete {
            PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).updateState(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), preparationOrderUpdateStateRequest)
        }
    }
    /**
     * Unlike updatePax and updateState, this method takes the order id as its own argument next to
     * the request body. updateIdCheckout and updateGlobalDiscount follow this same shape.
     */
    suspend fun updateOrderNumber(ariServerUrl: String, id: String, request: PreparationOrderUpdateOrderNumberRequest) {
        parseResultComplete {
            PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).updateOrderNumber(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), id, request)
        }
    }
    suspend fun updateIdCheckout(ariServerUrl: String, id: String, request: PreparationOrderUpdateIdCheckoutRequest) {
        parseResultComplete {
            PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).updateIdCheckout(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), id, request)
        }
    }
    /**
     * Also sends the order id apart from the request body. Any outcome of the call is left to
     * parseResultComplete.
     */
    suspend fun updateGlobalDiscount(ariServerUrl: String, id: String, request: PreparationOrderUpdateGlobalDiscountRequest) {
        parseResultComplete {
            PreparationOrderApiClient.getApiClient<IPreparationOrderApiClient>(ariServerUrl, retryOnConnectionFailure = false).updateGlobalDiscount(SettingsCore.getDeviceId(sharedPreferences), SettingsCore.getEstablishmentId(sharedPreferences), id, request)
        }
    }
}
