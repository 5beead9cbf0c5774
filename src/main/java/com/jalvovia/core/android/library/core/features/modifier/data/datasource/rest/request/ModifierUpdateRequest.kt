/*
 * Request body for updating one modifier; the @Json annotations send salePrice under the JSON key
 * price.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifierUpdateRequest(
    @Json(name = "id") val name: String,
    @Json(name = "price") val salePrice: Double
)
