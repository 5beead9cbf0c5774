/*
 * Holds two required strings read from the JSON keys serial and sequence; neither may be null or
 * absent.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutCreateInforestResponse(
    @Json(name = "serial")
    val serial: String,
    @Json(name = "sequence")
    val sequence: String
)
