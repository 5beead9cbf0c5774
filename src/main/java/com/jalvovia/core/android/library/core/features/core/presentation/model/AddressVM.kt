/*
 * Immutable presentation model of an address with required location fields and optional detailed
 * parts.
 */
package com.jalvovia.core.android.library.core.features.core.presentation.model

import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum

/**
 * Only department, province and district are non-null; every other part, including ubigeo and the
 * road type and zone enums, may be absent.
 */
data class AddressVM(
    val department: String,
    val province: String,
    val district: String,
    val ubigeo: String?,
    val roadType: RoadTypeEnum?,
    val roadName: String?,
    val roadNumber: String?,
    val roadZone: RoadZoneEnum?,
    val zoneName: String?,
    val insideNumber: String?,
    val kilometer: String?,
    val allotment: String?,
    val block: String?,
    val departmentNumber: String?
)
