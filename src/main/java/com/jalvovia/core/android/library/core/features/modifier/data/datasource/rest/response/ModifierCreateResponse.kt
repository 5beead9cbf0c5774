package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST .../modifiers-group/{idModifierGroup}/modifier: the id of the stored modifier.
 */
@JsonClass(generateAdapter = true)
data class ModifierCreateResponse(
    @Json(name = "id")
    val id: String,
)
