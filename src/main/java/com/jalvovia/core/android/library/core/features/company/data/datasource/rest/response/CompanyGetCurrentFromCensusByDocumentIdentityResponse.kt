/*
 * Describes the JSON body returned when a company is looked up in the census by its identity
 * document, decoded by Moshi through generated adapters. The outer class holds the company's
 * identity and nests its fiscal address, main activity code, legal representative and phone;
 * PhoneResponse serves both the company and the representative. Each @Json name is the key
 * actually read, so a property can be renamed freely but editing a name string changes the wire
 * key.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Non-null properties such as id, businessName and documentIdentityNumber make the generated
 * adapter reject a body where that key is absent or null, failing the whole response.
 */
@JsonClass(generateAdapter = true)
data class CompanyGetCurrentFromCensusByDocumentIdentityResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "businessName")
    val businessName: String,
    @Json(name = "commercialName")
    val commercialName: String?,
    @Json(name = "documentIdentityType")
    val typeDocumentIdentity: TypeDocumentIdentityEnum?,
    @Json(name = "documentNumber")
    val documentIdentityNumber: String,
    @Json(name = "fiscalAddress")
    val fiscalAddress: AddressResponse?,
    @Json(name = "phone")
    val phone: PhoneResponse?,
    @Json(name = "legalRepresentant")
    val legalRepresentative: LegalRepresentativeResponse?,
    @Json(name = "ciiuPrimary")
    val ciiuPrimary: CiiuResponse?,
) {
    /**
     * department, province and district are required, so an address object lacking any of them
     * fails decoding even though fiscalAddress itself may be null.
     */
    @JsonClass(generateAdapter = true)
    data class AddressResponse(
        @Json(name = "department")
        val department: String,
        @Json(name = "province")
        val province: String,
        @Json(name = "district")
        val district: String,
        @Json(name = "ubigeo")
        val ubigeo: String?,
        @Json(name = "typeRoadId")
        val roadType: RoadTypeEnum?,
        @Json(name = "streetName")
        val roadName: String?,
        @Json(name = "streetNumber")
        val roadNumber: String?,
        @Json(name = "typeZoneId")
        val roadZone: RoadZoneEnum?,
        @Json(name = "zoneName")
        val roadZoneName: String?,
        @Json(name = "streetInsideNumber")
        val insideNumber: String?,
        @Json(name = "kilometer")
        val kilometer: String?,
        @Json(name = "allotment")
        val allotment: String?,
        @Json(name = "block")
        val block: String?,
        @Json(name = "departmentNumber")
        val departmentNumber: String?
    )

    /**
     * A ciiuPrimary object missing code or name fails decoding, while a null ciiuPrimary is
     * accepted.
     */
    @JsonClass(generateAdapter = true)
    data class CiiuResponse(
        @Json(name = "code")
        val code: String,
        @Json(name = "name")
        val name: String
    )

    /**
     * Unlike the company's, this document type is non-null, so a representative without
     * documentType fails the parse. Decoding birthdate needs a Date adapter registered on the
     * Moshi instance, since Moshi has none built in.
     */
    @JsonClass(generateAdapter = true)
    data class LegalRepresentativeResponse(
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
        val phone: PhoneResponse?,
    )

    /**
     * Both fields are nullable, so an empty object decodes to a phone whose prefix and number are
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class PhoneResponse(
        @Json(name = "phonePrefix")
        val prefix: String?,
        @Json(name = "phoneNumber")
        val number: String?,
    )
}
