/*
 * Holds two Double cash amounts that Moshi serializes under currentCashNationalCurrency and
 * currentCashForeignCurrency; neither may be null.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceUpdateCashCurrentRequest(
    @Json(name = "currentCashNationalCurrency")
    val cashCurrentCurrencyNational: Double,
    @Json(name = "currentCashForeignCurrency")
    val cashCurrentCurrencyForeign: Double
)
