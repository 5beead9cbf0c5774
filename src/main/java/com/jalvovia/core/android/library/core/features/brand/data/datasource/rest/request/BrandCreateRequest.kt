package com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of POST brand-service/api/brands/: a JSON object with the required "name".
 */
@JsonClass(generateAdapter = true)
data class BrandCreateRequest(

    @Json(name = "name")
    val name: String,
)
