/*
 * Request body for changing a password; Moshi writes passwordOld as oldPassword and passwordNew as
 * newPassword.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountChangePasswordRequest(
    @Json(name = "oldPassword") val passwordOld: String,
    @Json(name = "newPassword") val passwordNew: String,
)
