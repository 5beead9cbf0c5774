/*
 * Declares the stock endpoint as a suspending GET that puts id into the idStock path segment and
 * returns the raw Retrofit Response with a StockGetResponse body.
 */
package com.jalvovia.core.android.library.core.features.stock.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.stock.data.datasource.rest.response.StockGetResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface IStockApiClient {

    @GET("inventory-service/api/inventory/{idStock}")
    suspend fun get(
        @Path("idStock") id: String
    ): Response<StockGetResponse>
}
