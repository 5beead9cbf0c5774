/*
 * Request body holding two required merchant codes, sent under the keys commerceCodePEN and
 * commerceCodeUSD instead of the property names.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdatePosIdMerchantsRequest(
    @Json(name = "commerceCodePEN")
    val posIdMerchantCurrencyNational: String,
    @Json(name = "commerceCodeUSD")
    val posIdMerchantCurrencyForeign: String
)
