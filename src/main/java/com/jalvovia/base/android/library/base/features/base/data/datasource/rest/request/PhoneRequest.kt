/*
 * Holds a phone prefix and number, serialised as the JSON keys phonePrefix and phoneNumber.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneRequest(
  @Json(name = "phonePrefix") val prefix: String,
  @Json(name = "phoneNumber") val number: String
)
