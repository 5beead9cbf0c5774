/*
 * Holds a void response in which transactionId is required, while the reference and trace numbers
 * fall back to String.empty when they are absent from the JSON.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.jalvovia.common.android.library.extensions_base.empty
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionVoidResponse(
    @Json(name = "transactionId") val idTransaction: String,
    @Json(name = "retrievalReferenceNumber") val idRrn: String = String.empty,
    @Json(name = "systemTraceAuditNumber") val stan : String = String.empty,
)
