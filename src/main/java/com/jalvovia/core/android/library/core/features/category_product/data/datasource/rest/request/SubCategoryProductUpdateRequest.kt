package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of PUT .../categories/{idCategoryProduct}/subcategories/{id}; both ids travel in the path.
 */
@JsonClass(generateAdapter = true)
data class SubCategoryProductUpdateRequest(
    @Json(name = "name")
    val name: String,
    @Json(name = "code")
    val code: String?,
)
