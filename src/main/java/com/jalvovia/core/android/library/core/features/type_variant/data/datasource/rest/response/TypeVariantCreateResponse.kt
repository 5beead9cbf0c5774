package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST type-variant-service/api/type-variants: the id of the stored type variant.
 */
@JsonClass(generateAdapter = true)
data class TypeVariantCreateResponse(
    @Json(name = "id")
    val id: String,
)
