/*
 * Holds the two required account numbers for a supplier detraction account update, sent as
 * accountNumber and ciiAccountNumber.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplierXDetractionAccountUpdateRequest(
    @Json(name = "accountNumber")
    val number: String,

    @Json(name = "ciiAccountNumber")
    val numberCCI: String
)
