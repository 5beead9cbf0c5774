/*
 * Holds KPI totals parsed from JSON: two Double amounts and an Int batch count.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountPayableGetKpisResponse(
    @Json(name = "totalAmountExpired") val amountExpired: Double,
    @Json(name = "totalAmountToExpiration") val amountToExpired: Double,
    @Json(name = "totalMassivePayments") val batchCount: Int,
)
