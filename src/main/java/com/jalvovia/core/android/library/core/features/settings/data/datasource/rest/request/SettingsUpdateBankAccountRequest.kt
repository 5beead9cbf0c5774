/*
 * Holds the bank account fields of a settings update in the shape they take as JSON, with each
 * property tied to a wire key.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateBankAccountRequest(
        @Json(name = "bank")
        val bank: BankEnum,
        @Json(name = "accountType")
        val bankAccountType: BankAccountTypeEnum,
        @Json(name = "currency")
        val currency: CurrencyEnum,
        @Json(name = "accountNumber")
        val accountNumber: String,
        @Json(name = "ciiAccountNumber")
        val accountNumberCCI: String,
        val isActive: Boolean
)
