/*
 * Wraps a payload of any type with a transaction id. Unless one is passed, the id defaults to the
 * hex string of a freshly created ObjectId, evaluated anew for each construction.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseTransactionRequest<T>(
    @Json(name = "transactionId")
    val idTransaction: String = ObjectId().toHexString(),
    val data: T
)
