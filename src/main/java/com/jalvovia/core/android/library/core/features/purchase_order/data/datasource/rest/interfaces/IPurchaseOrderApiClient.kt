/*
 * Declares the Retrofit endpoint for the paged purchase-order list. Each filter is an optional
 * query parameter: dates go as Long values, and status and way to pay go as ids. The raw Response
 * wraps a BaseListResponse, so the caller must unwrap it, as the data store does through
 * parseResult.
 */
package com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.core.android.library.core.features.purchase_order.data.datasource.rest.response.PurchaseOrderListResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IPurchaseOrderApiClient {

    /**
     * GET purchase-order-service/api/purchase-order
     */
    @GET("purchase-order-service/api/purchase-order")
    suspend fun list(
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?,
        @Query("status") idPurchaseOrderStatus: String?,
        @Query("term") terms: String?,
        @Query("wayToPay") idWayToPay: Int?,
        @Query("expiredPurchaseOrders") expired: Boolean?
    ): Response<BaseListResponse<PurchaseOrderListResponse>>

}
