package com.jalvovia.core.android.library.core.features.cost_center.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body for creating a cost center, sent by Moshi as a single JSON field, name.
 */
@JsonClass(generateAdapter = true)
data class CostCenterCreateRequest(
    @Json(name = "name") val name: String
)
