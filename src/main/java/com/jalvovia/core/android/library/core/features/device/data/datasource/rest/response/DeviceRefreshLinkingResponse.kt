/*
 * Carries the linked device id from a JSON reply, read under the key linkedDeviceId into
 * idDeviceLinked.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRefreshLinkingResponse(

  @Json(name = "linkedDeviceId")
  val idDeviceLinked: String
)
