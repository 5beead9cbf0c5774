/*
 * Describes the company record returned by the REST service. Every field is nullable, so a JSON
 * object missing any of these keys still produces an instance.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyGetResponse(
    @Json(name = "businessName") val businessName: String?,
    @Json(name = "commercialName") val commercialName: String?,
    @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum?,
    @Json(name = "documentIdentityNumber") val documentIdentityNumber: String?,
    @Json(name = "fiscalAddress") val address: String?,
    @Json(name = "department") val department: String?,
    @Json(name = "province") val province: String?,
    @Json(name = "district") val district: String?,
    val phoneNumber: String?
)
