/*
 * Request body pairing a registration id with a verification value, serialized under the JSON keys
 * registrationId and verificationValue.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountRegistrationStartVerificationRequest(
    @Json(name = "registrationId")
    val idRegistration: String,
    @Json(name = "verificationValue")
    val value: String,
)
