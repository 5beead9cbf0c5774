package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Serialized as "documentType" and "documentNumber". Neither field has a default, so both are
 * required.
 */
@JsonClass(generateAdapter = true)
data class DocumentIdentityRequest(
  @Json(name = "documentType") val type: TypeDocumentIdentityEnum,
  @Json(name = "documentNumber") val number: String
)
