/*
 * Holds the privilege flag that arrives as hasPrivileges, under the property name hasOwnerOrAdmin.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountHasCompaniesWithOwnerOrAdminPrivilegesResponse(
  @Json(name = "hasPrivileges") val hasOwnerOrAdmin: Boolean
)
