package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST .../type-variants/{idTypeVariant}/variants: the id of the stored variant.
 */
@JsonClass(generateAdapter = true)
data class VariantCreateResponse(
    @Json(name = "id")
    val id: String,
)
