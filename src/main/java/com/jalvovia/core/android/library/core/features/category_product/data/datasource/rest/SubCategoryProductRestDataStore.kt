/*
 * Sends sub-category create and update calls for one parent category through an API client built
 * on a base URL. That URL comes from the app environment stored in shared preferences. It is
 * resolved once per instance, on first use. Each call then builds the client from it and wraps the
 * request in parseResult or parseResultComplete.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.interfaces.ISubCategoryProductApiClient
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.SubCategoryProductCreateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.SubCategoryProductUpdateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response.SubCategoryProductCreateResponse

class SubCategoryProductRestDataStore(
    private val sharedPreferences: SharedPreferences
) : BaseRestDataStore() {

    /**
     * Because it is lazy, the environment is read from sharedPreferences only on first access, so
     * later changes to that setting are not seen by this instance.
     */
    private val ariSaleUrlServer: String by lazy {
        SettingsCore.getAppEnvironment(sharedPreferences).let {
            ServerCore.ariSaleUrlServer(it)
        }
    }

    /**
     * Creates a sub-category under the category idCategoryProduct and returns whatever parseResult
     * yields from the client's response.
     */
    suspend fun create(idCategoryProduct: String, subCategoryProductCreateRequest: SubCategoryProductCreateRequest): SubCategoryProductCreateResponse =
        parseResult {
            // Only the base URL and the boolean flag are passed; the three timeout values keep their defaults.
            SubCategoryProductApiClient.getApiClient(ariSaleUrlServer)
                .create(idCategoryProduct, subCategoryProductCreateRequest)
        }

    /**
     * Unlike create, the value from parseResultComplete is discarded, so callers get Unit.
     */
    suspend fun update(idCategoryProduct: String, id: String, subCategoryProductUpdateRequest: SubCategoryProductUpdateRequest) {
        parseResultComplete {
            SubCategoryProductApiClient.getApiClient(ariSaleUrlServer)
                .update(idCategoryProduct, id, subCategoryProductUpdateRequest)
        }
    }
}
