/*
 * Holds the body that sets one product's availability on one channel at one establishment; the
 * @Json annotations map each property to a different JSON key, such as idEstablishment to localId.
 */
package com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAvailabilityUpdateChannelRequest(
    @Json(name = "localId")
    val idEstablishment: String,
    @Json(name = "channelId")
    val channel: ChannelEnum,
    @Json(name = "productId")
    val idProduct: String,
    @Json(name = "isAvailable")
    val available: Boolean,
)
