/*
 * Maps a JSON object's required transactionId string and numeric transactionDate onto
 * idTransaction and a Long issueDate.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class TransactionQrVoidResponse(
    @Json(name = "transactionId")
    val idTransaction: String,
    @Json(name = "transactionDate")
    val issueDate: Long,
)
