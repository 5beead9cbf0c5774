/*
 * Fetches a product master record from the remote service, either by id or by barcode, and returns
 * the parsed response. Both methods get the client for the same base URL and pass the Retrofit
 * call to the inherited parseResult.
 */
package com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.product_master.data.datasource.rest.response.ProductMasterGetResponse

class ProductMasterRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * Computed once, on first use, from the environment stored in sharedPreferences, so this
     * instance does not see later changes to that environment.
     */
    private val ariCoreUrlServer by lazy {
        ServerCore.ariCoreUrlServer(
            SettingsCore.getAppEnvironment(
                sharedPreferences
            )
        )
    }

    suspend fun getById(id: String): ProductMasterGetResponse {
        return parseResult { ProductMasterApiClient.getApiClient(ariCoreUrlServer).getById(id) }
    }

    suspend fun getByBarcode(barcode: String): ProductMasterGetResponse {
        return parseResult { ProductMasterApiClient.getApiClient(ariCoreUrlServer).getByBarcode(barcode) }
    }

}
