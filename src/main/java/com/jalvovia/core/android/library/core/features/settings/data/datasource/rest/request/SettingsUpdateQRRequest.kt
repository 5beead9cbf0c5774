/*
 * Request body for one acquirer's QR setting: two optional commerce codes, the acquirer type and
 * an on/off flag.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateQRRequest(
    @Json(name = "commerceCodeNational")
    val idMerchantCurrencyNational: String?,
    @Json(name = "commerceCodeForeign")
    val idMerchantCurrencyForeign: String?,
    @Json(name = "id")
    val acquirerType: AcquirerTypeEnum,
    @Json(name = "isActive")
    val active: Boolean
)
