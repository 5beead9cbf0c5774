/*
 * Describes the JSON body for updating a business's onboarding information as Moshi data classes
 * whose adapters are generated at compile time. The top-level request nests one object per
 * section: tax credentials, legal representative, main establishment, primary code and an optional
 * fiscal address. Both address shapes reuse the same road type and road zone wrappers. Every
 * property has an explicit JSON key, and several keys differ from the Kotlin name, so a property
 * can be renamed while its key must stay as is.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.DocumentIdentityRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.LocationRequest
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhoneRequest
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only fiscalAddress may be null at this level, so phone, representative, establishment, primary
 * code and credentials are required in every request. The Kotlin names documentIdentity,
 * legalRepresentative and establishment are written under the keys documentIdentification,
 * legalRepresentant and mainLocal.
 */
@JsonClass(generateAdapter = true)
data class OnBoardingUpdateBusinessInformationRequest(
    @Json(name = "id")
    val id: String,
    @Json(name = "businessName")
    val businessName: String,
    @Json(name = "commercialName")
    val commercialName: String,
    @Json(name = "documentIdentification")
    val documentIdentity: DocumentIdentityRequest,
    @Json(name = "fiscalAddress")
    val fiscalAddress: AddressRequest?,
    @Json(name = "phone")
    val phone: PhoneRequest,
    @Json(name = "legalRepresentant")
    val legalRepresentative: LegalRepresentativeRequest,
    @Json(name = "ciiuPrimary")
    val ciiuPrimary: CiiuRequest,
    @Json(name = "mainLocal")
    val establishment: EstablishmentRequest,
    @Json(name = "taxAuthorityCredentials")
    val taxAuthorityCredentials: TaxAuthorityCredentialsRequest,
) {

    /**
     * The Kotlin field user maps to the key username, and both values are required.
     */
    @JsonClass(generateAdapter = true)
    data class TaxAuthorityCredentialsRequest(
        @Json(name = "username")
        val user: String,
        @Json(name = "password")
        val password: String
    )

    /**
     * Only documentIdentity is required here, while the names, email, businessName, phone and
     * birthdate may be null. Birthdate is a java.util.Date, and Moshi has no built-in adapter for
     * it, so the Moshi instance that serializes this request must have a Date adapter registered.
     */
    @JsonClass(generateAdapter = true)
    data class LegalRepresentativeRequest(
        @Json(name = "firstname")
        val firstName: String?,
        @Json(name = "paternalLastname")
        val fatherLastName: String?,
        @Json(name = "maternalLastname")
        val motherLastName: String?,
        @Json(name = "documentIdentification")
        val documentIdentity: DocumentIdentityRequest,
        @Json(name = "email")
        val email: String?,
        @Json(name = "businessName")
        val businessName: String?,
        @Json(name = "birthdate")
        val birthdate: Date?,
        @Json(name = "phone")
        val phone: PhoneRequest?
    )

    /**
     * Unlike AddressRequest, the establishment requires roadType but allows ubigeo to be null, and
     * it adds its own id under the key localId. Zone data goes out under typeZoneId and
     * insideNumber under streetInsideNumber, as in AddressRequest.
     */
    @JsonClass(generateAdapter = true)
    data class EstablishmentRequest(
        @Json(name = "localId")
        val id: String,
        @Json(name = "name")
        val name: String?,
        @Json(name = "department")
        val department: String,
        @Json(name = "province")
        val province: String,
        @Json(name = "district")
        val district: String,
        @Json(name = "ubigeo")
        val ubigeo: String?,
        @Json(name = "roadType")
        val roadType: RoadTypeRequest,
        @Json(name = "roadName")
        val roadName: String?,
        @Json(name = "roadNumber")
        val roadNumber: String?,
        @Json(name = "typeZoneId")
        val roadZone: RoadZoneRequest?,
        @Json(name = "roadZoneName")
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
        val departmentNumber: String?,
        @Json(name = "location")
        val location: LocationRequest?
    )

    /**
     * Holds a code and its name, both required; the top-level request sends this object under
     * ciiuPrimary.
     */
    @JsonClass(generateAdapter = true)
    data class CiiuRequest(
        @Json(name = "code")
        val code: String,
        @Json(name = "name")
        val name: String
    )

    /**
     * Department, province, district and ubigeo are required, while every road detail, including
     * roadType, may be null. The whole address can also be left out through the nullable
     * fiscalAddress.
     */
    @JsonClass(generateAdapter = true)
    data class AddressRequest(
        @Json(name = "department")
        val department: String,
        @Json(name = "province")
        val province: String,
        @Json(name = "district")
        val district: String,
        @Json(name = "ubigeo")
        val ubigeo: String,
        @Json(name = "roadType")
        val roadType: RoadTypeRequest?,
        @Json(name = "roadName")
        val roadName: String?,
        @Json(name = "roadNumber")
        val roadNumber: String?,
        @Json(name = "typeZoneId")
        val roadZone: RoadZoneRequest?,
        @Json(name = "roadZoneName")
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
        val departmentNumber: String?,
        @Json(name = "location")
        val location: LocationRequest?
    )

    /**
     * Pairs the enum value, sent under id, with a required name. The enum's JSON form comes from
     * whichever adapter Moshi resolves for RoadTypeEnum.
     */
    @JsonClass(generateAdapter = true)
    data class RoadTypeRequest(
        @Json(name = "id")
        val roadType: RoadTypeEnum,
        @Json(name = "name")
        val name: String
    )

    /**
     * Has the same id and name shape as RoadTypeRequest and is used for the zone fields keyed
     * typeZoneId in both address classes.
     */
    @JsonClass(generateAdapter = true)
    data class RoadZoneRequest(
        @Json(name = "id")
        val roadZone: RoadZoneEnum,
        @Json(name = "name")
        val name: String
    )
}
