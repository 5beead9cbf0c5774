/*
 * Request body that sends one `ChannelEnum` under the JSON key `channelId`.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAddToChannelRequest(
    @Json(name = "channelId") val channel: ChannelEnum
)
