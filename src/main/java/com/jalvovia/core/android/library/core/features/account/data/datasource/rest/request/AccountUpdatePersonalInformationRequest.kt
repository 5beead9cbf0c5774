/*
 * Carries seven personal-information fields, all non-null. Each @Json name sets the JSON key,
 * which for several fields differs from the Kotlin property, such as documentIdentityType for
 * typeDocumentIdentity.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountUpdatePersonalInformationRequest(
    @Json(name = "firstname") val firstName: String,
    @Json(name = "lastname") val lastName: String,
    @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
    @Json(name = "documentNumber") val documentIdentityNumber: String,
    @Json(name = "gender") val gender: GenderEnum,
    @Json(name = "birthdate") val birthDate: String,
    @Json(name = "cellphone") val cellphone: String,
)
