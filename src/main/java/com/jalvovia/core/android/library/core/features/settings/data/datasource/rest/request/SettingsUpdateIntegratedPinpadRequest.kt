/*
 * Carries a national and a foreign merchant code, either of which may be null, plus an acquirer
 * type id and an active flag, each named for JSON by its @Json annotation.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateIntegratedPinpadRequest(
  @Json(name = "commerceCodeNational")
  val idMerchantCurrencyNational: String?,
  @Json(name = "commerceCodeForeign")
  val idMerchantCurrencyForeign: String?,
  @Json(name = "type")
  val idAcquirerType: Int,
  @Json(name = "isActive")
  val isActive: Boolean
)
