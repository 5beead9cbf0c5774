/*
 * Describes the JSON body for creating a person-type customer. Each Kotlin property is mapped to
 * the wire key given in its @Json annotation.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and gender are non-null, so JSON that lacks clientId or gender cannot be read into this
 * class. The document type key here is documentType.
 */
@JsonClass(generateAdapter = true)
data class CustomerCreatePersonRequest(
	@Json(name = "clientId") val id:String,
	@Json(name= "documentType") val typeDocumentIdentity: TypeDocumentIdentityEnum?,
	@Json(name = "documentNumber") val documentIdentityNumber: String?,
	@Json(name = "firstname") val firstName: String?,
	@Json(name = "lastname") val lastName: String?,
	@Json(name = "phonePrefix") val phonePrefix: String?,
	@Json(name = "phoneNumber") val phoneNumber: String?,
	@Json(name = "email") val email: String?,
	@Json(name = "gender") val gender: GenderEnum,
	@Json(name = "entityId") val idEntity: String?
)
