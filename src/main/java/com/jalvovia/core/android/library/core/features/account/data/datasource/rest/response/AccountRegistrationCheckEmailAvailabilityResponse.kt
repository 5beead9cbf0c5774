/*
 * Holds the registration id, which the JSON carries under the name registrationId.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRegistrationCheckEmailAvailabilityResponse(
  @Json(name = "registrationId") val idRegistration: String
)
