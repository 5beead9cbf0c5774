/*
 * Carries a user id and PIN, which Moshi writes under the JSON keys userId and pin.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthenticationCheckWithPinRequest(
    @Json(name = "userId") val idUser: String,
    @Json(name = "pin") val pin: String
)
