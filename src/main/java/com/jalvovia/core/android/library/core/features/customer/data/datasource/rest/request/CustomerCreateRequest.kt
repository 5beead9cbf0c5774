/*
 * Describes the JSON body for creating a customer of either entity type. It carries business and
 * commercial names as well as personal fields, and each property is mapped to the wire key in its
 * @Json annotation.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is non-null here, and gender is optional. Unlike CustomerCreatePersonRequest, the
 * identifier key is id rather than clientId, and the document type key is documentIdentityType.
 */
@JsonClass(generateAdapter = true)
data class CustomerCreateRequest(
	@Json(name = "id") val id:String,
	@Json(name = "clientType") val type: EntityTypeEnum?,
	@Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum?,
	@Json(name = "documentNumber") val documentIdentityNumber: String?,
	@Json(name = "businessName") val businessName: String?,
	@Json(name = "commercialName") val commercialName: String?,
	@Json(name = "firstname") val firstName: String?,
	@Json(name = "lastname") val lastName: String?,
	@Json(name = "phonePrefix") val phonePrefix: String?,
	@Json(name = "phoneNumber") val phoneNumber: String?,
	@Json(name = "email") val email: String?,
	@Json(name = "gender") val gender: GenderEnum?
)
