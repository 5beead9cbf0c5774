/*
 * Holds the bank account details and the two consent flags sent to generate a commerce code, with
 * each Kotlin property tied to a JSON key.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The property bank is written under the key "bankAccount", not "bank".
 */
@JsonClass(generateAdapter = true)
data class OnBoardingCreateCommerceCodeRequest(
    @Json(name = "bankAccount") val bank: BankEnum,
    @Json(name = "bankAccountType") val bankAccountType: BankAccountTypeEnum,
    @Json(name = "accountNumber") val accountNumber: String,
    @Json(name = "acceptTermsAndConditions") val acceptTermsAndConditions: Boolean,
    @Json(name = "acceptUsePersonalInformation") val acceptUsePersonalInformation: Boolean
)
