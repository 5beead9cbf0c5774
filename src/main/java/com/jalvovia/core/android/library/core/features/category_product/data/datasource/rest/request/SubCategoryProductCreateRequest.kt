package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One sub-category: the body of POST .../categories/{idCategoryProduct}/subcategories and an
 * item of CategoryProductCreateRequest.subCategoriesProduct.
 */
@JsonClass(generateAdapter = true)
data class SubCategoryProductCreateRequest(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "code")
    val code: String?,
)
