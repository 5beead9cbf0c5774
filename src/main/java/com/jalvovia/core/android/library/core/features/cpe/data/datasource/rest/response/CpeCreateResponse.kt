/*
 * Carries the four required string fields of a create response; the JSON key "cpeId" becomes id,
 * the rest keep their names.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CpeCreateResponse(
    @Json(name = "cpeId")
    val id: String,
    @Json(name = "sequence")
    val sequence: String,
    @Json(name = "serial")
    val serial: String,
    @Json(name = "pdfUrl")
    val pdfUrl: String,
)
