/*
 * Request body sent to the single-record stock increase endpoint, with the increase reason as an
 * integer code and optional invoice details.
 */
package com.jalvovia.sale.pos.feature.stock.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id, the concept code and typeInvoice get JSON names that differ from the Kotlin names.
 * serialNumbers cannot be null but may be empty.
 */
@JsonClass(generateAdapter = true)
internal data class StockIncrementRequest(@Json(name = "inventoryId") val id: String,
                                          val stock: Double,
                                          @Json(name = "reason")
                                          val typeStockMovementIncrementConcept: Int,
                                          val note: String?,
                                          val serialNumbers: List<String>,
                                          @Json(name = "invoiceType")
                                          val typeInvoice: String?,
                                          val invoiceSerial: String?,
                                          val invoiceSequence: String?)
