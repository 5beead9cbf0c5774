/*
 * Holds a user id and a password, sent under the JSON names userId and password.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationCheckWithPasswordRequest(
    @Json(name = "userId") val idUser: String,
    @Json(name = "password") val password: String,
)
