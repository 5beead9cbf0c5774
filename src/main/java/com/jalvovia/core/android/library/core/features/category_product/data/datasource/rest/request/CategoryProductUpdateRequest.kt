package com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhotoRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of PUT category-service/api/categories/{id}. Sub-categories are not sent; photo and code
 * may be null.
 */
@JsonClass(generateAdapter = true)
data class CategoryProductUpdateRequest(
    @Json(name = "name")
    val name: String,
    @Json(name = "color")
    val color: String,
    @Json(name = "photo")
    val photo: PhotoRequest?,
    @Json(name = "code")
    val code: String?,
)
