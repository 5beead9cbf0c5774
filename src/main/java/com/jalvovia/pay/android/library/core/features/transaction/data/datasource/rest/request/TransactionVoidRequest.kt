/*
 * Holds the body of a void request with the same three fields and JSON names as
 * TransactionQrVoidRequest: operationId and acquireType are required, and location may be null.
 * With generateAdapter = true, Moshi serializes it through a dedicated adapter class instead of
 * reflection.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionVoidRequest(@Json(name = "operationId")
                                  val idTransaction: String,
                                  @Json(name = "acquireType")
                                  val acquirerType: AcquirerTypeEnum,
                                  @Json(name = "location")
                                  val location: LocationRequest?)
