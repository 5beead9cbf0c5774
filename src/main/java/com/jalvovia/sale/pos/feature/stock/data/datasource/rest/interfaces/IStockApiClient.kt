/*
 * Declares the Retrofit endpoints of the inventory service: a paged stock listing for one
 * establishment, single-record stock decrease and increase, and the serial numbers of one
 * inventory record. Each call suspends and returns a Retrofit Response, so non-2xx statuses come
 * back as values that callers must check.
 */
package com.jalvovia.sale.pos.feature.stock.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.request.StockIncrementRequest
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.request.StockReduceRequest
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.response.StocksResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface IStockApiClient {

    /**
     * A null term leaves the term query parameter out of the URL.
     */
    @GET("inventory-service/api/inventory")
    suspend fun list(
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("localId") idEstablishment: String,
        @Query("term") term: String?
    ): Response<BaseListResponse<StocksResponse>>

    /**
     * The body type is Unit, so only the HTTP status tells whether the decrease succeeded.
     */
    @POST("inventory-service/api/inventory/decrease-single")
    suspend fun reduce(@Body stockReduceRequest: StockReduceRequest): Response<Unit>

    @POST("inventory-service/api/inventory/increase-single")
    suspend fun increment(@Body stockIncrementRequest: StockIncrementRequest): Response<Unit>

    /**
     * The id is placed into the path segment.
     */
    @GET("inventory-service/api/inventory/{id}/serial-numbers")
    suspend fun listSerialNumbersByIdStock(@Path("id") id: String): Response<List<String>>

}
