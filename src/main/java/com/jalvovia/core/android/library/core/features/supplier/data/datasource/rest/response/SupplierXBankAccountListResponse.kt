/*
 * Holds one bank account of a supplier as read from JSON. No field is nullable, so a null or
 * missing value for any key fails parsing. Some properties are renamed from their keys, for
 * example accountNumber to number and ciiAccountNumber to numberCCI.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupplierXBankAccountListResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "bank")
    val bank: BankEnum,
    @Json(name = "accountType")
    val bankAccountType: BankAccountTypeEnum,
    @Json(name = "currency")
    val currency: CurrencyEnum,
    @Json(name = "accountNumber")
    val number: String,
    @Json(name = "ciiAccountNumber")
    val numberCCI: String,
    @Json(name = "isActive")
    val active: Boolean,
    @Json(name = "isMain")
    val main: Boolean
)
