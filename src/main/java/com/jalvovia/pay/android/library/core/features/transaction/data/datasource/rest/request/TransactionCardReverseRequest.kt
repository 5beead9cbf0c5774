/*
 * Holds an operation id, an integer acquirer type and an optional location, which Moshi maps to
 * the JSON keys operationId, acquireType and location.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionCardReverseRequest(
    @Json(name = "operationId") val idTransaction: String,
    @Json(name = "acquireType") val idAcquirerType: Int,
    @Json(name = "location") val location: LocationRequest?
)
