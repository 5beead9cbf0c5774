package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST product-service/api/product: the stored id and SKU, and under "childs" the
 * id and SKU the server gave each child product.
 */
@JsonClass(generateAdapter = true)
data class ProductCreateResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "sku")
    val sku: String,
    @Json(name = "childs")
    val products: List<ProductUpdateResponse>?,
)
