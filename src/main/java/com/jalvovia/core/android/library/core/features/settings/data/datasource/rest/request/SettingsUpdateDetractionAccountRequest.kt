/*
 * Carries the two account numbers of a detraction account update and sends accountNumberCCI under
 * "ciiAccountNumber".
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateDetractionAccountRequest(
        @Json(name = "accountNumber")
        val accountNumber: String,
        @Json(name = "ciiAccountNumber")
        val accountNumberCCI: String
)
