/*
 * Holds the body that sets one availability status for a list of products at one establishment,
 * sent as localId, productIds and status.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAvailabilityUpdateRequest(
    @Json(name = "localId")
    val idEstablishment: String,
    @Json(name = "productIds")
    val idsProduct: List<String>,
    @Json(name = "status")
    val available: Boolean,
)
