package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of PUT product-service/api/product/availability: whether a product can be sold in one
 * establishment through one channel.
 */
@JsonClass(generateAdapter = true)
data class ProductUpdateAvailabilityRequest(

    @Json(name = "localId")
    val idEstablishment: String,

    @Json(name = "channelId")
    val channel: ChannelEnum,

    @Json(name = "productId")
    val idProduct: String,

    @Json(name = "isAvailable")
    val available: Boolean,
)
