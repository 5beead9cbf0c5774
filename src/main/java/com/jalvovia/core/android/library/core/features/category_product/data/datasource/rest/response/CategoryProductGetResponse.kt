package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of GET category-service/api/categories/{id}. photo is the stored picture, which replaces
 * the base64 that was sent.
 */
@JsonClass(generateAdapter = true)
data class CategoryProductGetResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "photo")
    val photo: String?,
)
