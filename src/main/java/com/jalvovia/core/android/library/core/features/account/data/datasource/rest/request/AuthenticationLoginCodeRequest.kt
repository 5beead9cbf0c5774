/*
 * Holds a login code id and the code entered for it, which Moshi serializes as loginCodeId and
 * code.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthenticationLoginCodeRequest(
    @Json(name = "loginCodeId") val idLoginCode: String,
    @Json(name = "code") val code: String
)
