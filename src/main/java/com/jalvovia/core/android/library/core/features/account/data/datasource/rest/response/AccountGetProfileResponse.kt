/*
 * Profile data of the signed-in user as received from the server, with JSON keys mapped to
 * differently named Kotlin properties. For example, roleId fills role and currentCompanyId fills
 * idCompany. Of the fifteen properties, only id, firstName, lastName, email, isNew and color are
 * non-null. birthDate stays a raw String, and role, document type and gender are read as enums.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountGetProfileResponse(
    @Json(name = "userId")
    val id: String,
    @Json(name = "firstname")
    val firstName: String,
    @Json(name = "lastname")
    val lastName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "photo")
    val photo: String?,
    @Json(name = "roleId")
    val role: RoleEnum?,
    @Json(name = "cellphone")
    val phone: String?,
    @Json(name = "documentIdentityType")
    val typeDocumentIdentity: TypeDocumentIdentityEnum?,
    @Json(name = "documentNumber")
    val documentIdentityNumber: String?,
    @Json(name = "gender")
    val gender: GenderEnum?,
    @Json(name = "birthdate")
    val birthDate: String?,
    @Json(name = "isNew")
    val isNew: Boolean,
    @Json(name = "pin")
    val pin: String?,
    @Json(name = "color")
    val color: String,
    @Json(name = "currentCompanyId")
    val idCompany: String?,
)
