/*
 * Request body for refresh-pairing, carrying the device id and the linked device id under the keys
 * deviceId and linkedDeviceId.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRefreshLinkingRequest(
    @Json(name = "deviceId") val idDevice: String,
    @Json(name = "linkedDeviceId") val idDeviceLinked: String,
)
