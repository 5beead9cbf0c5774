/*
 * Declares the Retrofit calls for sales statistics: KPI entries and chart series, both filtered by
 * currency, date view type, exact-match flag, establishment and optional time bounds.
 */
package com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.interfaces

import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response.StatisticGetChartResponse
import com.jalvovia.sale.pos.feature.statistic.data.datasource.rest.response.StatisticGetKpisResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IStatisticApiClient {

    /**
     * A null startDate or endDate makes Retrofit leave out that query parameter. An HTTP error
     * status comes back inside Response and is not thrown.
     */
    @GET("statistics-service/api/statistics/sale-kpis")
    suspend fun getKpis(
        @Query("currency") idCurrency: String,
        @Query("dateViewType") idDateRangeType: String,
        @Query("exactMatch") exactMatch: Boolean,
        @Query("localId") idEstablishment: String,
        @Query("startDatetime") startDate: Long?,
        @Query("endDatetime") endDate: Long?
    ): Response<List<StatisticGetKpisResponse>>

    /**
     * Takes the same filters as getKpis but returns one object holding both a current and a past
     * series.
     */
    @GET("statistics-service/api/statistics/sale-date-histogram")
    suspend fun getChart(
        @Query("currency") idCurrency: String,
        @Query("dateViewType") idDateRangeType: String,
        @Query("exactMatch") exactMatch: Boolean,
        @Query("localId") idEstablishment: String,
        @Query("startDatetime") startDate: Long?,
        @Query("endDatetime") endDate: Long?
    ): Response<StatisticGetChartResponse>
}
