/*
 * Describes one customer entry for Moshi, mapping JSON keys such as clientId and clientType onto
 * the Kotlin property names.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true asks Moshi's code generation for an adapter. Only id and type are
 * non-null, so only clientId and clientType are required when reading.
 */
@JsonClass(generateAdapter = true)
data class CustomerListResponse(
  @Json(name = "clientId")
  val id: String,
  @Json(name = "clientType")
  val type: EntityTypeEnum,
  @Json(name = "businessName")
  val businessName: String?,
  @Json(name = "commercialName")
  val commercialName: String?,
  @Json(name = "firstname")
  val firstName: String?,
  @Json(name = "lastname")
  val lastName: String?,
  @Json(name = "phonePrefix")
  val phonePrefix: String?,
  @Json(name = "phoneNumber")
  val phoneNumber: String?,
  @Json(name = "email")
  val email: String?,
  @Json(name = "documentNumber")
  val documentIdentityNumber: String?,
  @Json(name = "documentType")
  val typeDocumentIdentity: TypeDocumentIdentityEnum?
)
