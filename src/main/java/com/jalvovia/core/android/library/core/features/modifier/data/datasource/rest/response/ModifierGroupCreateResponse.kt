package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST modifier-service/api/modifiers-group: the id of the stored group.
 */
@JsonClass(generateAdapter = true)
data class ModifierGroupCreateResponse(
    @Json(name = "id")
    val id: String,
)
