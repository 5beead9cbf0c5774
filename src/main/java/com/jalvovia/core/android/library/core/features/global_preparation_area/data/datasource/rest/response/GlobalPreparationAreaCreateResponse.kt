/*
 * Holds the id that a create call returns, read from the JSON key "id".
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalPreparationAreaCreateResponse(
    @Json(name = "id") val id: String
)
