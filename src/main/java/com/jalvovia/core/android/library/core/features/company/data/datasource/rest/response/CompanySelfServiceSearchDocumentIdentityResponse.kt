/*
 * Models one company found by a document identity search, read from JSON with three required
 * properties.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and because all three properties are non-null, a missing or null
 * JSON value makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class CompanySelfServiceSearchDocumentIdentityResponse(
    @Json(name = "documentIdentityNumber") val documentIdentityNumber: String,
    @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
    @Json(name = "businessName") val businessName: String
)
