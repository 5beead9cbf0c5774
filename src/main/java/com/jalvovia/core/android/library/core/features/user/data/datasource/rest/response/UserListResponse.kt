/*
 * Describes one entry of a REST user list as Moshi reads it, mapping each JSON key to a Kotlin
 * property name. The nullable properties may be absent or null in the JSON, while every non-null
 * property must be present with a non-null value.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserListResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "firstname")
    val firstName: String,
    @Json(name = "lastname")
    val lastName: String,
    @Json(name = "documentIdentityType")
    val typeDocumentIdentity: TypeDocumentIdentityEnum?,
    @Json(name = "documentNumber")
    val documentIdentityNumber: String?,
    @Json(name = "cellphone")
    val phoneNumber: String?,
    @Json(name = "email")
    val email: String,
    @Json(name = "photoUrl")
    val photo: String?,
    @Json(name = "role")
    val role: RoleResponse?,
    @Json(name = "statusId")
    val status: Int,
    @Json(name = "color")
    val color: String,
) {

    /**
     * The "role" key holds a nested object: its "id" decodes into RoleEnum and may be null, and
     * its "name" is required.
     */
    @JsonClass(generateAdapter = true)
    data class RoleResponse(
        @Json(name = "id")
        val role: RoleEnum?,
        @Json(name = "name")
        val name: String
    )

}
