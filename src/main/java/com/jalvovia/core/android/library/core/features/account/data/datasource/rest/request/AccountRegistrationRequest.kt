package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys firstname and lastname are lowercase in JSON. Every field, including password, is a
 * required non-null string.
 */
@JsonClass(generateAdapter = true)
internal data class AccountRegistrationRequest(
    @Json(name = "registrationId")
    val idRegistration: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "firstname")
    val firstName: String,
    @Json(name = "lastname")
    val lastName: String,
    @Json(name = "phonePrefix")
    val phonePrefix: String,
    @Json(name = "phoneNumber")
    val phoneNumber: String,
)
