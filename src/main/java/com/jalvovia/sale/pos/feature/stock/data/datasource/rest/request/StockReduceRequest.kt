/*
 * Request body sent to the single-record stock decrease endpoint. It has the same wire fields as
 * the increase request, but its reason holds a decrease concept code.
 */
package com.jalvovia.sale.pos.feature.stock.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id is sent as inventoryId, the concept code as reason and typeInvoice as invoiceType.
 * serialNumbers is required, although it may be an empty list.
 */
@JsonClass(generateAdapter = true)
internal data class StockReduceRequest(@Json(name = "inventoryId") val id: String,
                                       val stock: Double,
                                       @Json(name = "reason")
                                       val typeStockMovementReduceConcept: Int,
                                       val note: String?,
                                       val serialNumbers: List<String>,
                                       @Json(name = "invoiceType")
                                       val typeInvoice: String?,
                                       val invoiceSerial: String?,
                                       val invoiceSequence: String?)
