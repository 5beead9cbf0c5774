/*
 * Maps the general settings REST response onto Kotlin types with Moshi: a keypad size, a list of
 * bank accounts and an optional detraction account. @Json ties each JSON key to a property whose
 * name differs.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * idKeypadSize and bankAccounts are non-nullable, so parsing fails if either is missing or null;
 * detractionAccount may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class SettingsGetGeneralResponse(
    @Json(name = "keypadSize")
    val idKeypadSize: String,
    @Json(name = "bankAccounts")
    val bankAccounts: List<BankAccountResponse>,
    val detractionAccount: DetractionAccountResponse?
) {

    @JsonClass(generateAdapter = true)
    data class BankAccountResponse(
        val id: String,
        @Json(name = "bank")
        val idBank: String,
        @Json(name = "currency")
        val idCurrency: String,
        @Json(name = "accountType")
        val idTypeBankAccount: String,
        @Json(name = "accountNumber")
        val accountNumber: String,
        @Json(name = "ciiAccountNumber")
        val accountNumberCCI: String,
        val isActive: Boolean
    )

    /**
     * Both fields are nullable, so an empty object still parses.
     */
    @JsonClass(generateAdapter = true)
    data class DetractionAccountResponse(
        @Json(name = "accountNumber")
        val accountNumber: String?,
        @Json(name = "ciiAccountNumber")
        val accountNumberCCI: String?
    )

}
