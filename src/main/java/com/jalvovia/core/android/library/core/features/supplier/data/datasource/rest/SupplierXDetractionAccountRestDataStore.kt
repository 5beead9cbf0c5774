/*
 * Wraps the detraction-account endpoints of a supplier. Every call is addressed by supplier id
 * alone, with no separate account id. delete and update run through parseResultComplete. get runs
 * through parseResult and returns that result as is, without the items unwrapping that the contact
 * list applies. The base URL is resolved lazily from the environment in the injected
 * SharedPreferences and then reused by all three methods.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXDetractionAccountUpdateRequest

class SupplierXDetractionAccountRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * The lazy delegate caches this value after first access, so the environment read from
     * preferences stays fixed for as long as this instance lives.
     */
    private val ariSaleUrlServer by lazy { ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences)) }

    suspend fun delete(idSupplier: String) = parseResultComplete {
        SupplierXDetractionAccountApiClient.getApiClient(ariSaleUrlServer).delete(
            idSupplier
        )
    }

    suspend fun get(idSupplier: String) = parseResult {
        SupplierXDetractionAccountApiClient.getApiClient(ariSaleUrlServer).get(
            idSupplier
        )
    }

    suspend fun update(
        idSupplier: String,
        supplierXDetractionAccountUpdateRequest: SupplierXDetractionAccountUpdateRequest
    ) = parseResultComplete {
        SupplierXDetractionAccountApiClient.getApiClient(ariSaleUrlServer).update(
            idSupplier,
            supplierXDetractionAccountUpdateRequest
        )
    }

}
