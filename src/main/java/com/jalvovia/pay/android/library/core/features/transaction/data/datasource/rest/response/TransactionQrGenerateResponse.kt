/*
 * Holds the required transactionId and qr strings that TransactionQrGenerateResponseJsonAdapter
 * reads and writes.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class TransactionQrGenerateResponse(
    @Json(name = "transactionId")
    val idTransaction: String,
    @Json(name = "qr")
    val qr: String,
)
