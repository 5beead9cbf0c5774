/*
 * Request body naming a transaction by operationId, with an optional signature and email, read and
 * written by TransactionVoucherCreateRequestJsonAdapter.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionVoucherCreateRequest(

  @Json(name = "operationId") val idTransaction: String,
  @Json(name = "signature") val signature: String?,
  @Json(name = "email") val email: String?

)
