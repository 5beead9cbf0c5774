/*
 * Holds the state of the establishment form on the business information screen: a loading flag,
 * identity and name, whether the fiscal address is reused, the address parts, map coordinates,
 * whether the action is enabled, and which bottom sheet and snackbar are showing. The nested
 * sealed types name the sheets and snackbars this state can request.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information

import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.home.presentation.model.DepartmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.DistrictVM
import com.jalvovia.sale.pos.feature.home.presentation.model.LocationVM
import com.jalvovia.sale.pos.feature.home.presentation.model.ProvinceVM

/**
 * Defaults are evaluated on each construction, so the location default reads LocationUtil.location
 * whenever no location is passed. A location whose latitude or longitude is NaN is dropped in
 * favor of the fixed coordinates.
 */
data class HomeBusinessInformationEstablishmentVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val name: String = String.empty,
    val useFiscalAddress: Boolean = true,
    // Address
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
    // Falls back to fixed coordinates when no valid current location is available
    val location: LocationVM = LocationUtil.location
        ?.takeIf { !it.longitude.isNaN() && !it.latitude.isNaN() }
        ?.let { LocationVM(latitude = it.latitude, longitude = it.longitude) }
        ?: LocationVM(latitude = -12.083351, longitude = -76.966433),
    val actionEnabled: Boolean = false,
    // Bottom Sheet
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    // Snackbar
    val snackbarType: SnackbarType = SnackbarType.None
) {
    // None means no sheet is open, and each other object names the picker to show for one address
    // field.
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object Department : BottomSheetType
        data object Province : BottomSheetType
        data object District : BottomSheetType
        data object RoadType : BottomSheetType
        data object RoadZone : BottomSheetType
    }

    // None carries the Neutral color, while Network passes no color and so leaves it null.
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType(ColorStatusDefault.Neutral)
        data object Network : SnackbarType()
    }
}
