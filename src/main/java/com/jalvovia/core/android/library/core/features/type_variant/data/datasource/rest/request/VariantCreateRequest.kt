package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of POST .../type-variants/{idTypeVariant}/variants: the name of the new variant.
 */
@JsonClass(generateAdapter = true)
data class VariantCreateRequest(
    @Json(name = "name")
    val name: String,
)
