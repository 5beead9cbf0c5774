package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks the server to send a login code to this e-mail.
 */
@JsonClass(generateAdapter = true)
data class AccountLoginGenerateCodeRequest(
    @Json(name = "email") val email: String
)
