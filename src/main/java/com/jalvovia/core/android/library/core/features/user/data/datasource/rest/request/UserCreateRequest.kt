/*
 * Body for the create-user call, with names, email and role sent under the JSON keys firstname,
 * lastname, email and roleId.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.RoleEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserCreateRequest(
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "roleId") val role: RoleEnum
)
