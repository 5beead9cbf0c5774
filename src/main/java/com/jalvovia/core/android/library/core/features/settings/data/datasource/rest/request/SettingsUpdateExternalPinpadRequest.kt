/*
 * Carries a set of integer acquirer type ids and an active flag, sent as the JSON keys types and
 * isActive.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateExternalPinpadRequest(
  @Json(name = "types")
  val idsAcquirerType: IntArray,
  @Json(name = "isActive")
  val active: Boolean
)
