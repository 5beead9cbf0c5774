/*
 * Carries the same bank, account type, currency, account number, CII number, isActive and isMain
 * keys as the create request, but has no "id" field.
 */
package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null with no default, so reading requires all seven keys with non-null
 * values.
 */
@JsonClass(generateAdapter = true)
data class SupplierXBankAccountUpdateRequest(
    @Json(name = "bank") val bank: BankEnum,
    @Json(name = "accountType") val bankAccountType: BankAccountTypeEnum,
    @Json(name = "currency") val currency: CurrencyEnum,
    @Json(name = "accountNumber") val number: String,
    @Json(name = "ciiAccountNumber") val numberCCI: String,
    @Json(name = "isActive") val active: Boolean,
    @Json(name = "isMain") val main: Boolean
)
