/*
 * Pairs a device id with its linked device id, renamed from the JSON keys deviceId and
 * linkedDeviceId.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceLinkResponse(
    @Json(name = "deviceId")
    val idDevice: String,
    @Json(name = "linkedDeviceId")
    val idDeviceLinked: String
)
