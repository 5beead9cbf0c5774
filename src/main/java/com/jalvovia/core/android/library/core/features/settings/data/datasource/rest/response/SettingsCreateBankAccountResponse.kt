package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Carries the id the server assigned to the new bank account.
 */
@JsonClass(generateAdapter = true)
data class SettingsCreateBankAccountResponse(
    @Json(name = "id") val id: String
)
