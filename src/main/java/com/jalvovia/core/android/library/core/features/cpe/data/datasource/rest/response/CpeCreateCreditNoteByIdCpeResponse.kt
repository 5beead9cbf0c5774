package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response model for a credit note created from a CPE.
 *
 * @param id Identifier of the CPE.
 * @param sequence Sequence of the created credit note.
 * @param serial Serial of the created credit note.
 * @param pdfUrl Credit note pdf download url.
 */
@JsonClass(generateAdapter = true)
data class CpeCreateCreditNoteByIdCpeResponse(

    @Json(name = "cpeId")
    val id: String,

    @Json(name = "sequence")
    val sequence: String,

    @Json(name = "serial")
    val serial: String,

    @Json(name = "pdfUrl")
    val pdfUrl: String
)
