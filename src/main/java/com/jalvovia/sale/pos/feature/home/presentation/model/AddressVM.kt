/*
 * Holds one address and renders it as a single line of text. Both renderers write the road name
 * first. Next come the optional parts that are non-null and non-blank, in a fixed order, each with
 * a short label. Last come the district, province and department names, separated by commas. The
 * Context overload differs only in putting the road type's localized name in front.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import android.content.Context
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull

/**
 * Every field has a default, so AddressVM() builds an empty address. The nullable parts count as
 * absent when null or blank.
 */
data class AddressVM(
    val id: String = String.empty,
    val department: DepartmentVM = DepartmentVM(),
    val province: ProvinceVM = ProvinceVM(),
    val district: DistrictVM = DistrictVM(),
    val roadType: RoadTypeEnum? = null,
    val roadName: String = String.empty,
    val roadZone: RoadZoneEnum? = null,
    val roadZoneName: String? = null,
    val roadNumber: String? = null,
    val insideNumber: String? = null,
    val kilometer: String? = null,
    val allotment: String? = null,
    val block: String? = null,
    val departmentNumber: String? = null,
    val location: LocationVM = LocationVM()
) {

    /**
     * Recomputed on every read. Skipped parts add nothing, so no double spaces appear. For
     * example, roadName "Lima", roadNumber "120" and block "C" give "Lima 120 mz C" followed by
     * the location names. An empty roadName with a road number makes the text start with a space.
     */
    val fullAddress: String
        get() {
            return buildString {
                append(roadName)

                if (roadNumber.isNotNullOrBlank()) {
                    append(" ").append(roadNumber)
                }

                if (kilometer.isNotNullOrBlank()) {
                    append(" km ").append(kilometer)
                }

                if (insideNumber.isNotNullOrBlank()) {
                    append(" interior ").append(insideNumber)
                }

                if (departmentNumber.isNotNullOrBlank()) {
                    append(" dpto ").append(departmentNumber)
                }

                if (block.isNotNullOrBlank()) {
                    append(" mz ").append(block)
                }

                if (allotment.isNotNullOrBlank()) {
                    append(" lt ").append(allotment)
                }

                // Only the zone enum's abbreviation goes here. The zone's free-text name, if any,
                // is appended in the next step.
                if (roadZone.isNotNull()) {
                    append(" ").append(roadZone.abbreviation)
                }

                if (roadZoneName.isNotNullOrBlank()) {
                    append(" ").append(roadZoneName)
                }

                // These three names are appended with no check, so empty names still leave their
                // separators, e.g. " , , " at the end.
                append(" ").append(district.name)
                    .append(", ").append(province.name)
                    .append(", ").append(department.name)
            }
        }

    /**
     * Keep the part order in step with the fullAddress property, so the two texts match apart from
     * the road-type prefix.
     */
    fun fullAddress(context: Context): String {
        val builder = StringBuilder()

        // Street is used when no road type is set
        builder.append(context.getString((if (roadType.isNull()) RoadTypeEnum.Street else roadType).baseName)).append(" ")
        builder.append(roadName)

        if (roadNumber.isNotNullOrBlank()) builder.append(" ").append(roadNumber)
        if (kilometer.isNotNullOrBlank()) builder.append(" km ").append(kilometer)
        if (insideNumber.isNotNullOrBlank()) builder.append(" interior ").append(insideNumber)
        if (departmentNumber.isNotNullOrBlank()) builder.append(" dpto ").append(departmentNumber)
        if (block.isNotNullOrBlank()) builder.append(" mz ").append(block)
        if (allotment.isNotNullOrBlank()) builder.append(" lt ").append(allotment)
        if (roadZone.isNotNull()) builder.append(" ").append(roadZone.abbreviation)
        if (roadZoneName.isNotNullOrBlank()) builder.append(" ").append(roadZoneName)

        builder.append(" ").append(district.name).append(", ")
        builder.append(province.name).append(", ").append(department.name)

        return builder.toString()
    }
}
