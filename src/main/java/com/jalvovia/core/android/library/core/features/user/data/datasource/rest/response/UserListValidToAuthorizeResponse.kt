/*
 * Describes one user entry read from JSON, mapping wire keys such as firstname and photoUrl onto
 * properties; photo, role and pin may be null, and every other field is a required non-null
 * string.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoleEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserListValidToAuthorizeResponse(
    @Json(name = "id") val id: String,
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String,
    @Json(name = "email") val email: String,
    @Json(name = "photoUrl") val photo: String?,
    @Json(name = "role") val role: RoleResponse?,
    @Json(name = "color") val color: String,
    @Json(name = "pin") val pin: Boolean?,
) {
    /**
     * Nested role object whose JSON key id is read into role as a RoleEnum that may be null, while
     * name is required.
     */
    @JsonClass(generateAdapter = true)
    data class RoleResponse(
        @Json(name = "id") val role: RoleEnum?,
        @Json(name = "name") val name: String
    )
}
