package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sub-category as the category service returns it; code may be null.
 */
@JsonClass(generateAdapter = true)
data class SubCategoryProductResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "code")
    val code: String?,
)
