/*
 * Holds the four values sent to register a company through self-affiliation. The @Json names set
 * the wire keys, so typeDocumentIdentity goes out as documentIdentityType and idMcc as mccId.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanySelfServiceCreateRequest(
    @Json(name = "documentIdentityNumber")
    val documentIdentityNumber: String,

    @Json(name = "documentIdentityType")
    val typeDocumentIdentity: TypeDocumentIdentityEnum,

    @Json(name = "mccId")
    val idMcc: String,

    @Json(name = "commercialName")
    val commercialName: String
)
