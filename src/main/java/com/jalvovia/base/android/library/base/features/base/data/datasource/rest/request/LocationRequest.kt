package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sent with the short keys "lat" and "lng", the same as LocationResponse. Both are required.
 */
@JsonClass(generateAdapter = true)
data class LocationRequest(
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lng") val longitude: Double
)
