package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply to changing a receipt's type: only the id of the new receipt ("cpeId") is read.
 */
@JsonClass(generateAdapter = true)
data class CpeChangeResponse(
    @Json(name = "cpeId")
    val id: String,
)
