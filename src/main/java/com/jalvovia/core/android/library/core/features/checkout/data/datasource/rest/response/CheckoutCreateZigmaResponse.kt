/*
 * Holds serial and sequence strings read from the JSON keys nroserie and correlativo, so the
 * Kotlin names differ from the names in the JSON.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutCreateZigmaResponse(
    @Json(name = "nroserie")
    val serial: String,
    @Json(name = "correlativo")
    val sequence: String
)
