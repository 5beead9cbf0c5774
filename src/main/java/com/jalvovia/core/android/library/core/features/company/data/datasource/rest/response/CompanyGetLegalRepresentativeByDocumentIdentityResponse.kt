/*
 * Declares a Moshi-mapped response whose JSON keys and nullability match the
 * LegalRepresentativeResponse adapter above. documentType and documentNumber are non-null, so the
 * generated adapter should reject them when absent or null, while every other field may be null.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CompanyGetLegalRepresentativeByDocumentIdentityResponse(
    @Json(name = "firstname")
    val firstName: String?,
    @Json(name = "lastname")
    val lastName: String?,
    @Json(name = "paternalLastname")
    val fatherLastName: String?,
    @Json(name = "maternalLastname")
    val motherLastName: String?,
    @Json(name = "documentType")
    val typeDocumentIdentity: TypeDocumentIdentityEnum,
    @Json(name = "documentNumber")
    val documentIdentityNumber: String,
    @Json(name = "email")
    val email: String?,
    @Json(name = "businessName")
    val businessName: String?,
    @Json(name = "birthdate")
    val birthdate: Date?,
    @Json(name = "phone")
    val phone: PhoneResponse?
) {
    /**
     * Both phone fields are nullable, so {} parses to an object with both set to null.
     */
    @JsonClass(generateAdapter = true)
    data class PhoneResponse(
        @Json(name = "phonePrefix")
        val prefix: String?,
        @Json(name = "phoneNumber")
        val number: String?
    )
}
