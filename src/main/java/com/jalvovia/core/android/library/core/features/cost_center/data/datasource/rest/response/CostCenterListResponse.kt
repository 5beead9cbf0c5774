/*
 * Holds one cost center from a list reply: its required id and name strings.
 */
package com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CostCenterListResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
