/*
 * Declares the Retrofit endpoint that fetches one page of warehouses for a local, optionally
 * filtered by a search term.
 */
package com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.interfaces

import com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.response.WarehouseListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IWarehouseApiClient {

    /**
     * Retrofit leaves the term query parameter out when terms is null, and localId fills the path
     * segment.
     */
    @GET("local-service/api/local/{localId}/warehouses")
    suspend fun list(
        @Query("pageNumber") page: Int,
        @Query("pageSize") size: Int,
        @Query("term") terms: String?,
        @Path("localId") idEstablishment: String?
    ): Response<List<WarehouseListResponse>>
}
