/*
 * Describes the body of a card reversal reply read through Moshi. Only transactionId is required,
 * and an absent retrievalReferenceNumber or systemTraceAuditNumber takes its declared default.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.jalvovia.common.android.library.extensions_base.empty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionCardReverseResponse(
    @Json(name = "transactionId")
    val idTransaction: String,
    @Json(name = "retrievalReferenceNumber")
    val idRrn: String = String.empty,
    @Json(name = "systemTraceAuditNumber")
    val stan: String = String.empty
)
