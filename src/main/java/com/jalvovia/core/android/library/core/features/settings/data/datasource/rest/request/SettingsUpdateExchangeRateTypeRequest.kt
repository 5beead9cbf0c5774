package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sends the new exchange rate type id (ExchangeRateTypeEnum.id) under the JSON key "value".
 */
@JsonClass(generateAdapter = true)
data class SettingsUpdateExchangeRateTypeRequest(
    @Json(name = "value") val value: String
)
