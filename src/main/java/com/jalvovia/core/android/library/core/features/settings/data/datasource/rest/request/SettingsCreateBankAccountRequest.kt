/*
 * Bank account creation body whose @Json names, not its property names, are the JSON keys sent.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five fields are non-null, so deserializing rejects a missing or null key.
 */
@JsonClass(generateAdapter = true)
data class SettingsCreateBankAccountRequest(
    @Json(name = "bank") val idBank: String,
    @Json(name = "accountType") val bankAccountType: BankAccountTypeEnum,
    @Json(name = "currency") val currency: CurrencyEnum,
    @Json(name = "accountNumber") val accountNumber: String,
    @Json(name = "ciiAccountNumber") val accountNumberCCI: String
)
