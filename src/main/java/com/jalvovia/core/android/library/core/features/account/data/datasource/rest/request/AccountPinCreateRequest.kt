/*
 * Request body for creating a PIN, serialized as a JSON object with one pin string.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountPinCreateRequest(
    @Json(name = "pin") val pin: String,
)
