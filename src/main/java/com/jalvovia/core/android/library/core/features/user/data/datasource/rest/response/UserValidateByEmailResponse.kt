/*
 * Holds the first and last name read from the JSON keys firstname and lastname, and both are
 * required.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserValidateByEmailResponse(
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String
)
