/*
 * Holds one customer found by document lookup, with @Json naming each property's JSON key; id,
 * documentType and documentNumber must be present and non-null, while the other five may be null
 * or absent.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerSearchByDocumentResponse(
    @Json(name = "id") val id: String,
    @Json(name = "documentType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
    @Json(name = "documentNumber") val documentIdentityNumber: String,
    @Json(name = "businessName") val businessName: String?,
    @Json(name = "firstname") val firstName: String?,
    @Json(name = "lastname") val lastName: String?,
    @Json(name = "fiscalAddress") val fiscalAddress: String?,
    @Json(name = "email") val email: String?,
)
