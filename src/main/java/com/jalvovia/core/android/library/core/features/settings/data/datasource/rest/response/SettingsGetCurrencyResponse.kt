/*
 * Holds the currency settings payload, where @Json renames the two JSON keys to the id-prefixed
 * properties. None of the properties can be null, so all four keys must be present.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsGetCurrencyResponse(
  val allowBiCurrencySales: Boolean,
  @Json(name = "exchangeRateType") val idExchangeRateType: String,
  @Json(name = "exchangeRateProvider") val idExchangeRateProvider: String,
  val history: List<ExchangeRateHistory>
){

  /**
   * One dated pair of sale and purchase rates, read from the keys "saleValue" and "purchaseValue".
   */
  @JsonClass(generateAdapter = true)
  data class ExchangeRateHistory(
    @Json(name = "date") val date: String,
    @Json(name = "saleValue") val sale: Double,
    @Json(name = "purchaseValue") val purchase: Double
  )
}
