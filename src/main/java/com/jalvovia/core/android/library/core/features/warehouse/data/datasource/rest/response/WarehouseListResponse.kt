/*
 * Holds one warehouse entry as it arrives in JSON, with Moshi binding each wire key to a shorter
 * Kotlin property name.
 */
package com.jalvovia.core.android.library.core.features.warehouse.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WarehouseListResponse(
    @Json(name = "warehouseId") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "isPrincipal") val main: Boolean,
    @Json(name = "allowPointSale") val pointOfSale: Boolean,
    @Json(name = "allowEgressOrder") val egressOrder: Boolean
)
