/*
 * Carries the ranking filters as a Moshi-serialisable body whose JSON names match the query names
 * in the ranking API, and only the two dates may be null.
 */
package com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRankingRequest(
    @Json(name = "dateViewType")
    val idDateRangeType : String,
    @Json(name = "type")
    val idRankingType : String,
    @Json(name = "startDate")
    val startDate : Long?,
    @Json(name = "endDate")
    val endDate : Long?,
    @Json(name = "currency")
    val idCurrency : String,
)
