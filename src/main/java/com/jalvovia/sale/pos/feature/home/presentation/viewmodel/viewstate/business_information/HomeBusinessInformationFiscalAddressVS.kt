/*
 * Holds the state of a fiscal address form: a loading flag, the chosen department, province and
 * district, road and numbering fields, a map location, whether the action is enabled and which
 * picker sheet is open. As a data class with only val properties, it changes only by building a
 * new instance, for example through copy. Text fields start empty and both enums start null.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information

import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.sale.pos.feature.home.presentation.model.DepartmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.DistrictVM
import com.jalvovia.sale.pos.feature.home.presentation.model.LocationVM
import com.jalvovia.sale.pos.feature.home.presentation.model.ProvinceVM

data class HomeBusinessInformationFiscalAddressVS(
    val loading: Boolean = false,

    val department: DepartmentVM = DepartmentVM(),
    val province: ProvinceVM = ProvinceVM(),
    val district: DistrictVM = DistrictVM(),
    val roadType: RoadTypeEnum? = null,
    val roadName: String = String.empty,
    val roadZone: RoadZoneEnum? = null,
    val roadZoneName: String = String.empty,
    val roadNumber: String = String.empty,
    val insideNumber: String = String.empty,
    val kilometer: String = String.empty,
    val allotment: String = String.empty,
    val block: String = String.empty,
    val departmentNumber: String = String.empty,
    // Current location if known and valid, otherwise a fixed fallback position
    val location: LocationVM = LocationUtil.location
        ?.takeUnless { it.longitude.isNaN() || it.latitude.isNaN() }
        ?.run {
            // Runs only when a location exists and neither coordinate is NaN. The default is
            // evaluated each time an instance is built without a location argument, while copy
            // carries the existing value over.
            LocationVM(
                latitude = latitude,
                longitude = longitude
            )
        } ?: LocationVM(
        latitude = -12.083351,
        longitude = -76.966433
    ),

    val actionEnabled: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None
) {
    // One case per selectable list plus None, so the state records at most one open sheet at a
    // time.
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object Department : BottomSheetType
        data object Province : BottomSheetType
        data object District : BottomSheetType
        data object RoadType : BottomSheetType
        data object RoadZone : BottomSheetType
    }
}
