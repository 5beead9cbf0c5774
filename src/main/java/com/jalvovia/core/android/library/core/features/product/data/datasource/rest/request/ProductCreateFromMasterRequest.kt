/*
 * Request body for creating a product from a master, where the master id is required and the name
 * and price are optional.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCreateFromMasterRequest(
    @Json(name = "productMasterId") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "price") val price: Double?
)
