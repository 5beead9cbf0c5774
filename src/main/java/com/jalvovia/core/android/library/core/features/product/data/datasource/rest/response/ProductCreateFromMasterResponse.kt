package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Answer of POST product-service/api/product/from-master: the id of the product created from
 * the catalogue entry.
 */
@JsonClass(generateAdapter = true)
data class ProductCreateFromMasterResponse(
    @Json(name = "id")
    val id: String,
)
