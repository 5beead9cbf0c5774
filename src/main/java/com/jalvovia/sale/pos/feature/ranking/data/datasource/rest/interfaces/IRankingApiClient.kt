/*
 * Declares the Retrofit calls to the ranking service: one returns a bare list of ranked items, the
 * other returns a paged wrapper of the same item type filtered by a search term. Both take the
 * same currency, date view, ranking type and local filters, and their Response return type leaves
 * HTTP status checks to the caller.
 */
package com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.interfaces

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.response.RankingGetRankingResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IRankingApiClient{

    @GET(value = "ranking-service/api/ranking/v2")
    suspend fun getRanking(
        @Query("currency") idCurrency : String,
        @Query("dateViewType") idDateRangeType : String,
        @Query("type") idRankingType : String,
        @Query("localId") idEstablishment : String,
        @Query("startDate") startDate : Long?,
        @Query("endDate") endDate : Long?,
    ) : Response<List<RankingGetRankingResponse>>

    /**
     * A null startDate or endDate drops that query parameter, since Retrofit omits null query
     * values, while pageSize, pageNumber and term are always sent.
     */
    @GET(value = "ranking-service/api/ranking/detailed")
    suspend fun getRankingDetail(
        @Query("currency") idCurrency : String,
        @Query("dateViewType") idDateRangeType : String,
        @Query("type") idRankingType : String,
        @Query("localId") idEstablishment : String,
        @Query("startDate") startDate : Long?,
        @Query("endDate") endDate : Long?,
        @Query("pageSize") size : Int,
        @Query("pageNumber") page : Int,
        @Query("term") term : String,
    ) : Response<BaseListResponse<RankingGetRankingResponse>>
}
