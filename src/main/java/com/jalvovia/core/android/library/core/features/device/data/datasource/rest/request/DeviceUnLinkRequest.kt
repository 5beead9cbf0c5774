/*
 * Holds two non-null device id strings that Moshi serializes under the JSON keys deviceId and
 * linkedDeviceId.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceUnLinkRequest(
    @Json(name = "deviceId")
    val idDevice: String,
    @Json(name = "linkedDeviceId")
    val idDeviceLinked: String
)
