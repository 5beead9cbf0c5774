/*
 * Holds one inventory record decoded by Moshi; the @Json names map keys such as productId and
 * stockLowLimit onto differently named properties, and all five properties are non-null.
 */
package com.jalvovia.core.android.library.core.features.stock.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockGetResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "productId")
    val idProduct: String,
    @Json(name = "stock")
    val stock: Double,
    @Json(name = "stockLowLimit")
    val stockLow: Double,
    @Json(name = "stockMediumLimit")
    val stockMedium: Double
)
