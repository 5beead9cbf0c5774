/*
 * Describes the body of a card authorization reply, which Moshi reads from and writes to JSON by
 * mapping each wire key named in @Json onto a property.
 */
package com.jalvovia.pay.android.library.core.features.transaction.data.datasource.rest.response

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON take the declared defaults. An explicit JSON null keeps null in a
 * nullable property. nii has no default, so when its key is absent it stays null.
 */
@JsonClass(generateAdapter = true)
data class TransactionCardAuthorizeResponse(
    @Json(name = "transactionId")
    val idTransaction: String,
    @Json(name = "transactionDate")
    val issueDate: Long,
    @Json(name = "authorizationCode")
    val authorizationCode: String,
    @Json(name = "PAN")
    val pan: String? = String.empty,
    @Json(name = "BIN")
    val brand: String? = String.empty,
    @Json(name = "emv")
    val emv: String? = String.empty,
    @Json(name = "retrievalReferenceNumber")
    val idRrn: String = String.empty,
    @Json(name = "installmentAmount")
    val installmentAmount: Double? = Double.zero,
    @Json(name = "NII")
    val nii: String?,
    @Json(name = "systemTraceAuditNumber")
    val stan: String
)
