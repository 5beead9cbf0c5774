/*
 * Wraps the supplier-contact REST endpoints. Each suspend method gets the API client for the
 * server base URL and calls the matching create, delete, list or update endpoint inside a parse
 * helper inherited from BaseRestDataStore. The three write calls go through parseResultComplete.
 * list goes through parseResult and returns only the items of its result. All four methods share
 * one base URL, resolved on first use from the app environment stored in the injected
 * SharedPreferences.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXContactCreateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXContactUpdateRequest

class SupplierXContactRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {

    /**
     * The lazy delegate computes this once per instance, so if the stored environment changes
     * later, this instance keeps sending requests to the URL it first resolved.
     */
    private val ariSaleUrlServer by lazy { ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences)) }

    suspend fun create(
        idSupplier: String,
        supplierXContactCreateRequest: SupplierXContactCreateRequest
    ) = parseResultComplete {
        SupplierXContactApiClient.getApiClient(ariSaleUrlServer).create(
            idSupplier,
            supplierXContactCreateRequest
        )
    }

    suspend fun delete(idSupplier: String, id: String) = parseResultComplete {
        SupplierXContactApiClient.getApiClient(ariSaleUrlServer).delete(
            idSupplier,
            id
        )
    }

    /**
     * A null type sends null as the type id, and terms is passed on unchanged, null included.
     */
    suspend fun list(idSupplier: String, type: ContactTypeEnum?, terms: String?) = parseResult {
        SupplierXContactApiClient.getApiClient(ariSaleUrlServer).list(
            idSupplier,
            type?.id,
            terms
        )
    }.items

    suspend fun update(
        idSupplier: String,
        id: String,
        supplierXContactUpdateRequest: SupplierXContactUpdateRequest
    ) = parseResultComplete {
        SupplierXContactApiClient.getApiClient(ariSaleUrlServer).update(
            idSupplier,
            id,
            supplierXContactUpdateRequest
        )
    }

}
