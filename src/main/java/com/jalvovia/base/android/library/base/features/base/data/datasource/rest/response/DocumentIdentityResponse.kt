/*
 * Identity document read from JSON: documentType becomes a non-null TypeDocumentIdentityEnum and
 * documentNumber a non-null string, both required.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentIdentityResponse(
    @Json(name = "documentType") val type: TypeDocumentIdentityEnum,
    @Json(name = "documentNumber") val number: String
)
