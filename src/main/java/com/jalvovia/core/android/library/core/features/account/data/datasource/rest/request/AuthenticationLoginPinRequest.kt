/*
 * Request body sent to log in by PIN, carrying the user id and PIN as strings.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticationLoginPinRequest(

    @Json(name = "userId")
    val idUser: String,

    @Json(name = "pin")
    val pin: String,
)
