/*
 * JSON body for creating a modifier group: required is sent as isRequired, and modifiers nests
 * full ModifierCreateRequest objects in the same body.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifierGroupCreateRequest(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "maxToPick") val maxToPick: Int,
    @Json(name = "isRequired") val required: Boolean,
    @Json(name = "modifiers") val modifiers: List<ModifierCreateRequest>,
)
