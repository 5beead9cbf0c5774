/*
 * Body for link and reLink: a single device id sent under the JSON key deviceId.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceLinkRequest(
    @Json(name = "deviceId") val idDevice: String,
)
