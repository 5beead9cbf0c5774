package com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request model for sending a CPE to an email address.
 *
 * @param id Identifies the CPE to be sent.
 * @param email The destination email address.
 */
@JsonClass(generateAdapter = true)
data class CpeSendToAnEmailRequest(

    @Json(name = "cpeId")
    val id: String,

    @Json(name = "email")
    val email: String
)
