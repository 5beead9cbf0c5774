/*
 * Declares the Retrofit call that fetches heat maps filtered by currency, date view, local and
 * time range, and returns the raw HTTP response.
 */
package com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.interfaces

import com.jalvovia.sale.pos.feature.heat_map.data.datasource.rest.response.HeatMapGetHeatMapsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IHeatMapApiClient {
    /**
     * Retrofit leaves out any query parameter whose argument is null, so each filter is optional.
     */
    @GET("heat-map-service/api/heatmaps")
    suspend fun getHeatMaps(
        @Query("currency") idCurrency : String?,
        @Query("dateViewType") idDateRangeType : String?,
        @Query("localId") idEstablishment : String?,
        @Query("startDatetime") startDate : Long?,
        @Query("endDatetime") endDate : Long?
    ) : Response<List<HeatMapGetHeatMapsResponse>>
}
