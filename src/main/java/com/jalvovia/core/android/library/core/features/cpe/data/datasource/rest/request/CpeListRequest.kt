/*
 * Describes one page of the invoice list query, which Moshi maps to JSON under the key names
 * shown.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The two Date fields need a Date adapter registered on the Moshi instance, because Moshi has none
 * built in.
 */
@JsonClass(generateAdapter = true)
class CpeListRequest(
    @Json(name = "pageNumber")
    val page: Int,
    @Json(name = "pageSize")
    val size: Int,
    @Json(name = "invoiceType")
    val typeInvoice: TypeInvoiceEnum?,
    @Json(name = "term")
    val term: String?,
    @Json(name = "startDate")
    val startDate: Date,
    @Json(name = "endDate")
    val endDate: Date
)
