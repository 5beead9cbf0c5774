/*
 * Holds an id, four Int counts (paxMen, paxWomen, paxChild and paxOther), a customerReference and
 * an updatedAt Long, sent as a Moshi JSON body whose keys equal the property names; none of them
 * has a default.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreparationOrderUpdatePaxRequest(
    @Json(name = "id")
    val id: String,
    @Json(name = "paxMen")
    val paxMen: Int,
    @Json(name = "paxWomen")
    val paxWomen: Int,
    @Json(name = "paxChild")
    val paxChild: Int,
    @Json(name = "paxOther")
    val paxOther: Int,
    @Json(name = "customerReference")
    val customerReference: String,
    @Json(name = "updatedAt")
    val updatedAt: Long,
)
