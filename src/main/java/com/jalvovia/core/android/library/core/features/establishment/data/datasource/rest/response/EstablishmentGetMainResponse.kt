/*
 * Describes the JSON body of a single establishment as Moshi reads it, with a nested address and a
 * nested road type inside that address. Non-nullable properties such as id, name, department,
 * province and district have to be present and non-null, while every other value may be absent or
 * null.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds the reader for this class from its constructor, so the nullability of each
 * parameter decides whether a missing JSON key fails or becomes null.
 */
@JsonClass(generateAdapter = true)
data class EstablishmentGetMainResponse(
    val id: String,
    val code: String?,
    val name: String,
    val address: AddressResponse?,
    val longitude: Double?,
    val latitude: Double?,
) {
    /**
     * Several Kotlin names differ from their JSON keys: streetName fills roadName, typeZoneId
     * fills roadZone, zoneName fills roadZoneName and streetInsideNumber fills insideNumber.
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

        @Json(name = "roadType")
        val roadType: RoadTypeResponse?,

        @Json(name = "streetName")
        val roadName: String?,

        @Json(name = "roadNumber")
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
        val departmentNumber: String?,
    ) {
        /**
         * The JSON key id is decoded into a RoadTypeEnum instead of being kept as text, and both
         * the enum and the name may be null.
         */
        @JsonClass(generateAdapter = true)
        data class RoadTypeResponse(
            @Json(name = "id")
            val roadType: RoadTypeEnum?,

            @Json(name = "name")
            val name: String?,
        )
    }
}
