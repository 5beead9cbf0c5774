/*
 * Carries the name and color sent to create an area. Both are required, non-null JSON strings.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalPreparationAreaCreateRequest(
    @Json(name = "name") val name: String,
    @Json(name = "color") val color: String,
)
