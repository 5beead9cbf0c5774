/*
 * Body for the update-on-company call, carrying the role as roleId and the active flag as
 * isActive.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.RoleEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UserUpdateOnCompanyRequest(
    @Json(name = "roleId") val role: RoleEnum,
    @Json(name = "isActive") val active: Boolean
)
