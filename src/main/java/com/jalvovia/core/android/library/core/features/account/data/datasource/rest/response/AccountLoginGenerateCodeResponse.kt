/*
 * Holds the login code id, which the JSON carries under the name loginCodeId.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountLoginGenerateCodeResponse(
  @Json(name = "loginCodeId") val idLoginCode: String
)
