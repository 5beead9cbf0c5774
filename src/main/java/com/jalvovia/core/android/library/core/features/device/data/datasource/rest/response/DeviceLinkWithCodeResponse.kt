/*
 * Holds a device id and its linked device id, read from the JSON keys deviceId and linkedDeviceId.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceLinkWithCodeResponse(
    @Json(name = "deviceId")
    val idDevice: String,
    @Json(name = "linkedDeviceId")
    val idDeviceLinked: String
)
