/*
 * Models one ranked entry returned by both ranking endpoints, mapping wire names such as photoUrl,
 * sale and measurementUnit onto differently named properties. Name, quantity, saleCount, amount
 * and currency have non-null types, so the generated adapter rejects entries that lack them, while
 * the others may be absent or null.
 */
package com.jalvovia.sale.pos.feature.ranking.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingGetRankingResponse(
    @Json(name = "position")
    val position : Int?,
    @Json(name = "photoUrl")
    val photo : String?,
    @Json(name = "name")
    val name : String,
    @Json(name = "description")
    val description : String?,
    @Json(name = "quantity")
    val quantity : Double,
    @Json(name = "sale")
    val saleCount : Int,
    @Json(name = "amount")
    val amount : Double,
    @Json(name = "measurementUnit")
    val unitMeasurementType : UnitMeasurementTypeEnum?,
    @Json(name = "currency")
    val currency : CurrencyEnum,
    @Json(name = "sku")
    val sku : String?
)
