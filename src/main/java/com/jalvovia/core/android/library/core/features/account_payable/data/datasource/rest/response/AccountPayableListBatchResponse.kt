/*
 * Holds one payment batch of an account-payable list as read from JSON. Two properties take
 * different JSON names: bank comes from bankBatchType and documentsCount from associatedDocuments.
 */
package com.jalvovia.core.android.library.core.features.account_payable.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All seven fields are non-null, so each key must be present with a non-null value.
 */
@JsonClass(generateAdapter = true)
data class AccountPayableListBatchResponse(
  @Json(name = "id") val id: String,
  @Json(name = "sequence") val sequence: Int,
  @Json(name = "url") val url: String,
  @Json(name = "bankBatchType") val bank: BankEnum,
  @Json(name = "amount") val amount: Double,
  @Json(name = "associatedDocuments") val documentsCount: Int,
  @Json(name = "currency") val currency: CurrencyEnum
)
