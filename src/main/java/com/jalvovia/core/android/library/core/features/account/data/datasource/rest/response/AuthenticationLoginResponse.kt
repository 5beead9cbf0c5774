package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The token every login endpoint returns.
 */
@JsonClass(generateAdapter = true)
data class AuthenticationLoginResponse(
    @Json(name = "token") val token: String
)
