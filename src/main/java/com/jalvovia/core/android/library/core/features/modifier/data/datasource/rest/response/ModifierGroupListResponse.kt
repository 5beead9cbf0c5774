package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One modifier group as the modifier service lists it; "isRequired" fills required.
 */
@JsonClass(generateAdapter = true)
data class ModifierGroupListResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "maxToPick")
    val maxToPick: Int,
    @Json(name = "isRequired")
    val required: Boolean,
)
