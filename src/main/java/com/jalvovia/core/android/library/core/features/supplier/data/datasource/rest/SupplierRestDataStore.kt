/*
 * Makes the supplier create, get, delete, list, update and bank-account/document verification
 * calls against a server whose base URL depends on the configured app environment. Each method
 * gets the supplier API client for that URL from SupplierApiClient. It runs the call inside the
 * inherited parseResult when a value is returned, or parseResultComplete when nothing is handed
 * back. The URL is worked out once per instance, on first use, so the shared preferences must
 * already hold the environment before the first request.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierCreateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierUpdateRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request.SupplierVerifyBankAccountAndDocumentRequest
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierCreateResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierGetResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierListResponse
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response.SupplierResponse

class SupplierRestDataStore(
    private val sharedPreferences: SharedPreferences,
) : BaseRestDataStore() {

    /**
     * Resolved lazily on the first request and then kept for the life of this instance. Changing
     * the environment in preferences afterwards does not redirect an existing store; a new store
     * must be created.
     */
    private val ariSaleUrlServer: String by lazy {
        val appEnvironment: AppEnvironmentEnum =
            SettingsCore.getAppEnvironment(sharedPreferences = sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment = appEnvironment)
    }

    suspend fun create(
        supplierCreateRequest: SupplierCreateRequest
    ): SupplierCreateResponse =
        parseResult {
            SupplierApiClient
                .getApiClient(ariSaleUrlServer)
                .create(supplierCreateRequest = supplierCreateRequest)
        }

    suspend fun get(
        id: String
    ): SupplierGetResponse =
        parseResult {
            SupplierApiClient
                .getApiClient(ariSaleUrlServer)
                .get(id = id)
        }

    /**
     * Delete and update both use parseResultComplete because neither returns a body to the caller.
     */
    suspend fun delete(
        id: String
    ) {
        parseResultComplete {
            SupplierApiClient
                .getApiClient(ariSaleUrlServer)
                .delete(id = id)
        }
    }

    /**
     * Page and size are passed on unchanged. The entity type is sent as its id, or as null when no
     * type filter is given, and terms may be null when there is no text search.
     */
    suspend fun list(
        page: Int,
        size: Int,
        entityType: EntityTypeEnum?,
        terms: String?
    ): List<SupplierListResponse> {
        val response: BaseListResponse<SupplierListResponse> = parseResult {
            SupplierApiClient
                .getApiClient(ariSaleUrlServer)
                .list(
                    page = page,
                    size = size,
                    idEntityType = entityType?.id,
                    terms = terms,
                )
        }
        // Only the items are returned, so callers never see any other fields of the list response.
        return response.items
    }

    suspend fun update(
        id: String,
        supplierUpdateRequest: SupplierUpdateRequest
    ) {
        parseResultComplete {
            SupplierApiClient
                .getApiClient(ariSaleUrlServer)
                .update(
                    id = id,
                    supplierUpdateRequest = supplierUpdateRequest
                )
        }
    }

    /**
     * Unlike create and get, this returns a list of supplier responses, taken directly from
     * parseResult.
     */
    suspend fun verifyBankAccountAndDocument(
        supplierVerifyBankAccountAndDocumentRequest: SupplierVerifyBankAccountAndDocumentRequest
    ): List<SupplierResponse> =
        parseResult {
            SupplierApiClient
                .getApiClient(ariSaleUrlServer)
                .verifyBankAccountAndDocument(
                    supplierVerifyBankAccountAndDocumentRequest = supplierVerifyBankAccountAndDocumentRequest
                )
        }
}
