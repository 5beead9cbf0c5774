package com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of PUT brand-service/api/brands/{id}: a JSON object with the required "name".
 */
@JsonClass(generateAdapter = true)
data class BrandUpdateRequest(

    @Json(name = "name")
    val name: String,
)
