/*
 * Wraps the supplier bank-account REST endpoints in suspend functions that list, create, update
 * and delete the accounts of one supplier. Each call gets an API client for a server base URL
 * chosen from the app environment stored in SharedPreferences. It then passes the request through
 * the base class's parseResult or parseResultComplete helper. The URL is computed once per
 * instance and shared by all four calls.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXBankAccountCreateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierXBankAccountUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierXBankAccountListResponse

class SupplierXBankAccountRestDataStore(private val sharedPreferences: SharedPreferences) :
    BaseRestDataStore() {
    /**
     * Resolved on first access and then kept, so a later change to the stored environment does not
     * reach an existing instance.
     */
    private val ariSaleUrlServer: String by lazy {
        ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * Takes the items of the parsed response, so callers receive only the account list.
     */
    suspend fun list(idSupplier: String): List<SupplierXBankAccountListResponse> =
        parseResult {
            SupplierXBankAccountApiClient.getApiClient(ariSaleUrlServer).list(idSupplier)
        }.items

    suspend fun create(
        idSupplier: String,
        supplierXBankAccountCreateRequest: SupplierXBankAccountCreateRequest
    ) =
        parseResultComplete {
            SupplierXBankAccountApiClient.getApiClient(ariSaleUrlServer).create(idSupplier, supplierXBankAccountCreateRequest)
        }

    suspend fun update(
        idSupplier: String,
        id: String,
        supplierXBankAccountUpdateRequest: SupplierXBankAccountUpdateRequest
    ) =
        parseResultComplete {
            SupplierXBankAccountApiClient.getApiClient(ariSaleUrlServer).update(idSupplier, id, supplierXBankAccountUpdateRequest)
        }

    suspend fun delete(idSupplier: String, id: String) =
        parseResultComplete {
            SupplierXBankAccountApiClient.getApiClient(
                ariSaleUrlServer
            ).delete(idSupplier, id)
        }
}
