/*
 * Holds one company entry read from JSON, mapping wire keys such as "companyId" and "isOwner" onto
 * differently named Kotlin properties. Only id and owner are non-null, so every other field may be
 * absent or null in the payload.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoleEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyListRelatedResponse(
    @Json(name = "companyId")val id: String,
    @Json(name = "businessName")val businessName: String?,
    @Json(name = "commercialName")val commercialName: String?,
    @Json(name = "isOwner")val owner: Boolean,
    @Json(name = "roleId")val role: RoleEnum?,
    @Json(name = "subscriptionPaid")val subscriptionPaid: Boolean?,
    @Json(name = "fiscalAddress")val fiscalAddress: String?,
    @Json(name = "district")val district: String?,
    @Json(name = "province")val province: String?,
    @Json(name = "department")val department: String?
)
