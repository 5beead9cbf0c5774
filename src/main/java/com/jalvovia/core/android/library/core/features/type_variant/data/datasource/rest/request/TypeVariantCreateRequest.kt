package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of POST type-variant-service/api/type-variants: the name of the new type variant.
 */
@JsonClass(generateAdapter = true)
data class TypeVariantCreateRequest(
    @Json(name = "name")
    val name: String,
)
