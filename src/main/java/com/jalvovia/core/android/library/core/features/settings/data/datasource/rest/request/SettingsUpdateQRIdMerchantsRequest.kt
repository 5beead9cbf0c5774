/*
 * Request body with two optional QR merchant codes, sent under qrCommerceCodePEN and
 * qrCommerceCodeUSD; either may be null.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateQRIdMerchantsRequest(
    @Json(name = "qrCommerceCodePEN")
    val qrIdMerchantCurrencyNational: String?,
    @Json(name = "qrCommerceCodeUSD")
    val qrIdMerchantCurrencyForeign: String?
)
