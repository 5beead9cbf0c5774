/*
 * Holds an email and password, which Moshi serializes under the JSON keys email and password, the
 * same as the property names.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthenticationLoginEmailPasswordRequest(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String
)
