package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A photo sent inline as its base64 text.
 */
@JsonClass(generateAdapter = true)
data class PhotoRequest(
    @Json(name = "base64") val base64: String
)
