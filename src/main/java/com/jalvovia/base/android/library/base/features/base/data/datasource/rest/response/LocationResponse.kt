/*
 * Carries a latitude and longitude read from the JSON keys lat and lng.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null with no defaults, so Moshi rejects JSON missing either key.
 */
@JsonClass(generateAdapter = true)
data class LocationResponse(
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lng") val longitude: Double
)
