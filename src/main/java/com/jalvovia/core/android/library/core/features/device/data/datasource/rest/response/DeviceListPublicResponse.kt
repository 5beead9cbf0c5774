/*
 * One listed device: id and alias strings plus two flags, mapped from the JSON keys deviceId,
 * alias, isCashRegisterOpen and isLinked.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceListPublicResponse(
    @Json(name = "deviceId")
    val id: String,
    @Json(name = "alias")
    val name: String,
    @Json(name = "isCashRegisterOpen")
    val cashRegisterOpen: Boolean,
    @Json(name = "isLinked")
    val linked: Boolean
)
