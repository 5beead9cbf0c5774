package com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payment transaction list request
 */
@JsonClass(generateAdapter = true)
data class PaymentTransactionListRequest(
    @Json(name = "deviceIds") val idDevices: List<String>,
)
