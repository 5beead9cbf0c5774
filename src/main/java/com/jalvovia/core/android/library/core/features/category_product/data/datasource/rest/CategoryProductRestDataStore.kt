/*
 * Sends create, get and update requests for category products to a REST server. The server URL
 * comes from the app environment stored in SharedPreferences; it is read on first use and kept for
 * the life of the instance. Each call gets a client for that URL from CategoryProductApiClient.
 * Create and get run inside parseResult, which hands back the reply, and update runs inside
 * parseResultComplete, which returns nothing.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.interfaces.ICategoryProductApiClient
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.CategoryProductCreateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.CategoryProductUpdateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response.CategoryProductCreateResponse
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response.CategoryProductGetResponse

class CategoryProductRestDataStore(private val sharedPreferences: SharedPreferences) :
    BaseRestDataStore() {

    /**
     * This is lazy, so an existing instance does not see a later change to the stored environment.
     * A new instance is needed to switch servers.
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }

    /**
     * The client is fetched inside the parseResult block, together with the request, and the
     * parsed create reply is returned to the caller.
     */
    suspend fun create(categoryProductCreateRequest: CategoryProductCreateRequest): CategoryProductCreateResponse {
        return parseResult {
            val client: ICategoryProductApiClient =
                CategoryProductApiClient.getApiClient(ariSaleUrlServer)
            client.create(categoryProductCreateRequest)
        }
    }

    /**
     * Built like create and update; every call sends the stored token (CoreApiClient).
     */
    suspend fun get(id: String): CategoryProductGetResponse {
        return parseResult {
            val client: ICategoryProductApiClient =
                CategoryProductApiClient.getApiClient(ariSaleUrlServer)
            client.get(id)
        }
    }

    /**
     * The caller gets no value back, because parseResultComplete only runs the request. The id
     * selects the item on the server and the request body carries the new values.
     */
    suspend fun update(id: String, categoryProductUpdateRequest: CategoryProductUpdateRequest) {
        parseResultComplete {
            val client: ICategoryProductApiClient =
                CategoryProductApiClient.getApiClient(ariSaleUrlServer)
            client.update(id,categoryProductUpdateRequest)
        }
    }

}
