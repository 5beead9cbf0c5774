package com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST brand-service/api/brands/: the id the server gave the new brand.
 */
@JsonClass(generateAdapter = true)
data class BrandCreateResponse(

    @Json(name = "id")
    val id: String,
)
