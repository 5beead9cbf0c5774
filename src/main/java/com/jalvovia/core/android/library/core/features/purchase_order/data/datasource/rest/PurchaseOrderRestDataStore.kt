/*
 * Fetches one page of purchase orders from the REST service. The server base URL is worked out
 * lazily, only once, from the app environment stored in SharedPreferences. list then gets an API
 * client for that URL, turns the optional filters into query values, and unwraps the response
 * through parseResult, returning only its items.
 */
package com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.interfaces.IPurchaseOrderApiClient
import com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.response.PurchaseOrderListResponse

import java.util.Date

/**
 * FUNCIONALIDAD: ORDEN DE COMPRA
 */
class PurchaseOrderRestDataStore(
    private val sharedPreferences: SharedPreferences
): BaseRestDataStore() {

    //region VARIABLES
    private val ariSaleUrlServer by lazy {
        // This is read on first access only, so a later change to the stored environment does not
        // affect this instance.
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariSaleUrlServer(appEnvironment)
    }
    //endregion VARIABLES

    //region MÉTODOS

    //region LIST
    /**
     * Endpoint: purchase-order-service
     * Metodo: list
     * URL: GET purchase-order-service/api/purchase-order
     */
    suspend fun list(
        page: Int,
        size: Int,
        terms: String?,
        purchaseOrderStatus: PurchaseOrderStatusEnum?,
        startDate: Date?,
        endDate: Date?,
        wayToPay: WayToPayEnum?,
        expired: Boolean?
    ): List<PurchaseOrderListResponse> {
        val result = parseResult {
            val apiClient = PurchaseOrderApiClient.getApiClient(ariSaleUrlServer)
            // Dates are sent as epoch milliseconds and enums as their ids. Any null filter stays
            // null, so Retrofit leaves that query parameter out.
            apiClient.list(page, size, startDate?.time, endDate?.time, purchaseOrderStatus?.id, terms, wayToPay?.id, expired)
        }
        return result.items
    }
    //endregion LIST

    //endregion MÉTODOS

}
