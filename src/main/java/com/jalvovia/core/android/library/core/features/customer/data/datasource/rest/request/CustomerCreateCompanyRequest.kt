/*
 * Holds the fields sent to create a company customer, with @Json renaming id to clientId,
 * typeDocumentIdentity to documentType, documentIdentityNumber to documentNumber and idEntity to
 * entityId; the four non-null properties are required when Moshi reads it.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCreateCompanyRequest(
    @Json(name = "clientId") val id: String,
    @Json(name = "documentType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
    @Json(name = "documentNumber") val documentIdentityNumber: String,
    @Json(name = "businessName") val businessName: String,
    @Json(name = "commercialName") val commercialName: String?,
    @Json(name = "phonePrefix") val phonePrefix: String?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "entityId") val idEntity: String?
)
