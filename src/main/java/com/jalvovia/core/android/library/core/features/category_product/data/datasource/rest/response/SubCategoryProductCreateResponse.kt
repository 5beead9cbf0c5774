package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST .../categories/{idCategoryProduct}/subcategories: the id of the stored sub-category.
 */
@JsonClass(generateAdapter = true)
data class SubCategoryProductCreateResponse(
    @Json(name = "id")
    val id: String,
)
