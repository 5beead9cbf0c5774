/*
 * Holds the JSON reply for a created batch; id reads the batchId key, and a missing key fails
 * parsing.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountPayableCreateBatchResponse(
    @Json(name = "batchId") val id: String,
    @Json(name = "url") val url: String,
)
