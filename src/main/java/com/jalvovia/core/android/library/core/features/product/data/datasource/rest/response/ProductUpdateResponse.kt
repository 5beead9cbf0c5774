/*
 * Describes a product update reply: a required id, an optional sku, and an optional list of
 * children under the JSON key "childs", which makes the type recursive.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductUpdateResponse(

    val id: String,
    val sku: String?,

    @Json(name = "childs")
    val products: List<ProductUpdateResponse>?
)
