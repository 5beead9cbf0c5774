/*
 * Holds the verification id read from the JSON key verificationId, exposed in Kotlin as
 * idVerification.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRegistrationConfirmVerificationResponse(
    @Json(name = "verificationId") val idVerification: String
)
