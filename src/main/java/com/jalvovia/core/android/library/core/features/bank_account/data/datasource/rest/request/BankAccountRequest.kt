/*
 * Describes the JSON body for one bank account sent over REST. The Moshi @Json annotations fix
 * each wire key separately from the Kotlin property names, so renaming a property does not change
 * the JSON.
 */
package com.jalvovia.core.android.library.core.features.bank_account.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.squareup.moshi.Json

/**
 * Every property has a default, so an instance can be built with no arguments. The enum defaults
 * name a specific bank, currency and savings type, and unlike the stored row there is no active
 * flag.
 */
data class BankAccountRequest(
    @Json(name = "id")
    val id: String = String.empty,
    @Json(name = "bank")
    val bank: BankEnum = BankEnum.Ibk,
    @Json(name = "currency")
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    @Json(name = "accountType")
    val bankAccountType: BankAccountTypeEnum = BankAccountTypeEnum.SavingAccount,
    @Json(name = "accountNumber")
    val number: String = String.empty,
    @Json(name = "ciiAccountNumber")
    val numberCCI: String = String.empty,
)
