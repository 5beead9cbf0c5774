/*
 * Models an address whose department, province and district default to String.empty, while the
 * ubigeo, road, zone, unit and location details are all nullable.
 */
package com.jalvovia.core.android.library.core_model.core

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Every field has a default, so AddressEntity() builds with no arguments; only the road type and
 * road zone are enums.
 */
data class AddressEntity(
    val department: String = String.empty,
    val province: String = String.empty,
    val district: String = String.empty,
    val ubigeo: String? = null,
    val roadType: RoadTypeEnum? = null,
    val roadName: String? = null,
    val roadNumber: String? = null,
    val roadZone: RoadZoneEnum? = null,
    val roadZoneName: String? = null,
    val insideNumber: String? = null,
    val kilometer: String? = null,
    val allotment: String? = null,
    val block: String? = null,
    val departmentNumber: String? = null,
    val location: LocationEntity? = null,
)
