/*
 * Holds one stock entry from the REST response, where @Json maps wire keys such as productId,
 * productUrl and stockLowLimit onto differently named properties.
 */
package com.jalvovia.sale.pos.feature.stock.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only productPhoto and isActive may be null or absent in the JSON.
 */
@JsonClass(generateAdapter = true)
data class StocksResponse(
    val id: String,
    @Json(name = "productId") val idProduct: String,
    val productName: String,
    val productSku: String,
    val productType: String,
    @Json(name = "productUrl") val productPhoto: String?,
    val stock: Double,
    @Json(name = "stockMediumLimit") val stockMedium: Double,
    @Json(name = "stockLowLimit") val stockLow: Double,
    @Json(name = "measurementUnit") val unitMeasurementType: String,
    @Json(name = "serialNumberTracking") val isSerialnumberTracking: Boolean,
    @Json(name = "isActive") val isActive : Boolean?
)
