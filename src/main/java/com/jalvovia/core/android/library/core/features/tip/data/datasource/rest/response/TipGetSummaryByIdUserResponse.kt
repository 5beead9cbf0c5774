/*
 * Per-user tip summary returned by the summary endpoint: currency must be present, while
 * pendingAmount and tipsCount may be absent or null in the JSON.
 */
package com.jalvovia.core.android.library.core.features.tip.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipGetSummaryByIdUserResponse(
    @Json(name = "currency") val currency: CurrencyEnum,
    @Json(name = "pendingAmount") val pendingAmount: Double?,
    @Json(name = "tipsCount") val tipsCount: Int?
)
