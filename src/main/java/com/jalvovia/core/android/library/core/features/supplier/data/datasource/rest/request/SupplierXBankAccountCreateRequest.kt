/*
 * Holds the fields of a supplier bank account create request and ties each property to a JSON key
 * through @Json, so Moshi reads and writes it through
 * SupplierXBankAccountCreateRequestJsonAdapter.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All eight properties are non-null and have no defaults, so a missing or null key makes parsing
 * fail rather than produce a partial object.
 */
@JsonClass(generateAdapter = true)
data class SupplierXBankAccountCreateRequest(
    @Json(name = "id") val id: String,
    @Json(name = "bank") val bank: BankEnum,
    @Json(name = "accountType") val bankAccountType: BankAccountTypeEnum,
    @Json(name = "currency") val currency: CurrencyEnum,
    @Json(name = "accountNumber") val number: String,
    @Json(name = "ciiAccountNumber") val numberCCI: String,
    @Json(name = "isActive") val active: Boolean,
    @Json(name = "isMain") val main: Boolean
)
