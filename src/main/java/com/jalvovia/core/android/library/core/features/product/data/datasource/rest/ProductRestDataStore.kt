/*
 * Sends product operations (create, read, update, status and availability changes, channel
 * assignment) to a remote REST service. Each method asks ProductApiClient for a client for the
 * same lazily resolved base URL, builds the call inside parseResult or parseResultComplete and
 * returns what that helper gives back. Settings kept in the injected SharedPreferences supply both
 * the server environment and, for reads, the establishment and device warehouse identifiers.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.BaseTransactionRequest
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductAddToChannelRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateFromMasterRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateAvailabilityRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateStatusRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductCreateFromMasterResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductCreateResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetProductMasterResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetResponse
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductUpdateResponse

/**
 * The SharedPreferences instance is read for the environment once, then again on every get call,
 * so it must outlive this store.
 */
class ProductRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    /**
     * Resolved on first access and cached for this instance, so an environment change saved after
     * that first call is not picked up until a new ProductRestDataStore is created.
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    /**
     * Uses parseResultComplete because no response body is handed back; only success or failure of
     * the call matters here.
     */
    suspend fun addToChannel(id: String, productAddToChannel: ProductAddToChannelRequest) {
        parseResultComplete {
            val client = ProductApiClient.getApiClient(ariSaleUrlServer)
            client.addToChannel(id, productAddToChannel)
        }
    }

    /**
     * Sends the request object as is, without the BaseTransactionRequest wrapper that create and
     * update use.
     */
    suspend fun createFromMaster(productCreateFromMasterRequest: ProductCreateFromMasterRequest): ProductCreateFromMasterResponse {
        return parseResult {
            val client = ProductApiClient.getApiClient(ariSaleUrlServer)
            client.createFromMaster(productCreateFromMasterRequest)
        }
    }

    suspend fun create(productCreateRequest: ProductCreateRequest): ProductCreateResponse {
        return parseResult {
            val client = ProductApiClient.getApiClient(ariSaleUrlServer)
            // The payload is wrapped as the data field of BaseTransactionRequest before sending;
            // update does the same, while the other write calls send their request objects
            // unwrapped.
            val request = BaseTransactionRequest(data = productCreateRequest)
            client.create(request)
        }
    }

    suspend fun get(id: String): ProductGetResponse {
        return parseResult {
            val client = ProductApiClient.getApiClient(ariSaleUrlServer)
            // Both identifiers are read fresh on each call and may be null, for example before an
            // establishment or warehouse has been stored; they are passed on to the client as they
            // are.
            val establishmentIdOrNull = SettingsCore.getEstablishmentIdOrNull(sharedPreferences)
            val deviceWarehouseIdOrNull = SettingsCore.getDeviceWarehouseIdOrNull(sharedPreferences)
            // The two trailing true arguments are fixed for every lookup and are not exposed to
            // callers of this method.
            client.get(establishmentIdOrNull, deviceWarehouseIdOrNull, id, true, true)
        }
    }

    /**
     * Follows the same pattern as get: the barcode takes the place of the id, with the same
     * nullable settings values and fixed true flags.
     */
    suspend fun getProductMasterByBarcode(barcode: String): ProductGetProductMasterResponse {
        return parseResult {
            val client = ProductApiClient.getApiClient(ariSaleUrlServer)
            val establishmentIdOrNull = SettingsCore.getEstablishmentIdOrNull(sharedPreferences)
            val deviceWarehouseIdOrNull = SettingsCore.getDeviceWarehouseIdOrNull(sharedPreferences)
            client.getProductMasterByBarcode(establishmentIdOrNull, deviceWarehouseIdOrNull, barcode, true, true)
        }
    }

    /**
     * The id goes separately from the wrapped body, so it is not read from productUpdateRequest.
     */
    suspend fun update(id: String, productUpdateRequest: ProductUpdateRequest): ProductUpdateResponse {
        return parseResult {
            val client = ProductApiClient.getApiClient(ariSaleUrlServer)
            val request = BaseTransactionRequest(data = productUpdateRequest)
            client.update(id, request)
        }
    }

    /**
     * Unlike updateStatus and addToChannel, no product id is passed separately; the request object
     * alone identifies what to change.
     */
    suspend fun updateAvailability(productUpdateAvailability: ProductUpdateAvailabilityRequest) {
        parseResultComplete {
            val client = ProductApiClient.getApiClient(ariSaleUrlServer)
            client.updateAvailability(productUpdateAvailability)
        }
    }

    /**
     * Returns nothing; the caller has to fetch the product again with get if it needs the updated
     * state.
     */
    suspend fun updateStatus(id: String, productUpdateStatus: ProductUpdateStatusRequest) {
        parseResultComplete {
            val client = ProductApiClient.getApiClient(ariSaleUrlServer)
            client.updateStatus(id, productUpdateStatus)
        }
    }
}
