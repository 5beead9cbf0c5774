/*
 * Request body with operationId and email, both non-null, read and written by
 * TransactionVoucherSendRequestJsonAdapter.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionVoucherSendRequest(

  @Json(name = "operationId") val idTransaction: String,
  @Json(name = "email") val email: String

)
