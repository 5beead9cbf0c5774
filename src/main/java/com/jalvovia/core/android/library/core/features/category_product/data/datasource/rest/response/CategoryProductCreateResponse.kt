package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST category-service/api/categories: the id of the stored category.
 */
@JsonClass(generateAdapter = true)
data class CategoryProductCreateResponse(
    @Json(name = "id")
    val id: String,
)
