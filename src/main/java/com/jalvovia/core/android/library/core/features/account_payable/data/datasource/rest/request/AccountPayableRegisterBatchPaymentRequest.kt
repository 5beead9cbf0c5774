/*
 * Request body for registering a batch payment, where @Json maps operation and attachment onto the
 * wire keys operationNumber and attachedFile, and only the attachment may be null.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.AttachmentRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class AccountPayableRegisterBatchPaymentRequest(
    @Json(name = "operationNumber") val operation: String,
    @Json(name = "paymentDate") val paymentDate: Date,
    @Json(name = "attachedFile") val attachment: AttachmentRequest?
)
