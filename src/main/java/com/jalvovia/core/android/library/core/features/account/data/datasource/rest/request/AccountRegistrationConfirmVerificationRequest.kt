/*
 * Request body holding a registration id, a verification value and a code, serialized under the
 * JSON keys registrationId, verificationValue and code.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountRegistrationConfirmVerificationRequest(
    @Json(name = "registrationId")
    val idRegistration: String,
    @Json(name = "verificationValue")
    val value: String,
    @Json(name = "code")
    val code: String,
)
