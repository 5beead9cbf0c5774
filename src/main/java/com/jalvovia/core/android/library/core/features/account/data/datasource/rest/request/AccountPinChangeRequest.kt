/*
 * Request body for changing a PIN; pinOld is sent as currentPin and pinNew as newPin.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountPinChangeRequest(
    @Json(name = "currentPin") val pinOld: String,
    @Json(name = "newPin") val pinNew: String,
)
