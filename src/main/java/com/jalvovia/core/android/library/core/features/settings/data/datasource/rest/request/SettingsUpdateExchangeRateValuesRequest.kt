/*
 * Carries the sale and purchase rates as doubles, serialized under the JSON keys saleValue and
 * purchaseValue.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateExchangeRateValuesRequest(
  @Json(name = "saleValue")
  val sale: Double,
  @Json(name = "purchaseValue")
  val purchase: Double
)
