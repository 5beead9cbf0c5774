/*
 * Holds eight required Double values read from JSON keys of the same names, except pendingPaid,
 * which comes from notPartialPaid; a key that is missing or null fails parsing instead of
 * defaulting to zero.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutGetKpisResponse(
    @Json(name = "cash")
    val cash: Double,
    @Json(name = "card")
    val card: Double,
    @Json(name = "qr")
    val qr: Double,
    @Json(name = "thirdParty")
    val thirdParty: Double,
    @Json(name = "bankTransaction")
    val bankTransaction: Double,
    @Json(name = "other")
    val other: Double,
    @Json(name = "credit")
    val credit: Double,
    @Json(name = "notPartialPaid")
    val pendingPaid: Double,
)
