/*
 * Models the reply to a customer identity-document check: three required values identifying the
 * entity and its document, then optional name, address, phone and email strings that may be null.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerValidateDocumentIdentityResponse(
    @Json(name = "entityId") val idEntity: String,
    @Json(name = "documentType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
    @Json(name = "documentNumber") val documentIdentityNumber: String,
    @Json(name = "businessName") val businessName: String?,
    @Json(name = "firstname") val firstName: String?,
    @Json(name = "lastname") val lastName: String?,
    @Json(name = "completeAddress") val address: String?,
    @Json(name = "phonePrefix") val phonePrefix:String?,
    @Json(name = "phoneNumber") val phoneNumber:String?,
    @Json(name="email") val email:String?
)
