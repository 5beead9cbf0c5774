/*
 * Request body holding a list of supplier ids and one currency. Both properties are non-nullable,
 * and the list is sent under the JSON key supplierIds.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplierVerifyBankAccountAndDocumentRequest(
    //id suppliers to query
    @Json(name = "supplierIds") val idSuppliers: List<String>,
    //currency to query
    @Json(name = "currency") val currency: CurrencyEnum
)
