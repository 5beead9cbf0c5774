/*
 * Holds the body of a QR void request: the operation to cancel, the acquirer type and an optional
 * location. @Json sends idTransaction as operationId and acquirerType as acquireType, and
 * generateAdapter = true makes Moshi use TransactionQrVoidRequestJsonAdapter instead of
 * reflection.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionQrVoidRequest(@Json(name = "operationId")
                                    val idTransaction: String,
                                    @Json(name = "acquireType")
                                    val acquirerType: AcquirerTypeEnum,
                                    @Json(name = "location")
                                    val location: LocationRequest?)
