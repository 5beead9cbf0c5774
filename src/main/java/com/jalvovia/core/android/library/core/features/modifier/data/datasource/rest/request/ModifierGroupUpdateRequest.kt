/*
 * Request body for updating a modifier group; the @Json annotations set each property's JSON key,
 * and required is sent as isRequired.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifierGroupUpdateRequest(
    @Json(name = "id") val name: String,
    @Json(name = "maxToPick") val maxToPick: Int,
    @Json(name = "isRequired") val required: Boolean
)
