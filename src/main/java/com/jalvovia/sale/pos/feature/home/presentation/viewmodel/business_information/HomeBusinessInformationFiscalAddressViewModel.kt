/*
 * Holds the editable state of a business's fiscal address form and works out whether its confirm
 * action may be enabled. A nested list of departments, provinces and districts is built once from
 * a bundled JSON asset, so selections can be offered in three levels. The initial map location
 * comes from the last known device location, with fixed coordinates used when none is usable. Each
 * change method copies one field into the single state flow and recomputes `actionEnabled` through
 * `validateFields`. Picking a department or province clears the selections below it, so the user
 * must choose down to a district again.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information

import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.home.presentation.model.AddressVM
import com.jalvovia.sale.pos.feature.home.presentation.model.DepartmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.DistrictVM
import com.jalvovia.sale.pos.feature.home.presentation.model.LocationVM
import com.jalvovia.sale.pos.feature.home.presentation.model.ProvinceVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationFiscalAddressVS

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import org.json.JSONArray

/**
 * Every UI change goes through one of the public methods, each of which replaces the whole state
 * with an updated copy.
 */
class HomeBusinessInformationFiscalAddressViewModel(
    private val locationUtil: LocationUtil,
) : CoreViewModel() {
    /**
     * This is the only mutable copy of the form. `validateFields` reads its defaults from it, so
     * the order of updates matters.
     */
    private val _state = MutableStateFlow(
        HomeBusinessInformationFiscalAddressVS()
    )

    /**
     * Exposed read-only so observers can collect the form but cannot change it.
     */
    val state: StateFlow<HomeBusinessInformationFiscalAddressVS> get() = _state

    /**
     * Built on first access and then reused. Any read or parse failure yields an empty list
     * instead of throwing, so the pickers simply show nothing.
     */
    val departments: List<DepartmentVM> by lazy {
        // The whole asset is read as one string before parsing. `use` closes the reader even when
        // reading fails.
        val jsonString = try {
            val inputStream = context.resources.assets.open("jsons/ubigeo-pe.json")
            inputStream.bufferedReader().use { it.readText() }
        } catch (ioException: Exception) {
            ioException.printStackTrace()
            return@lazy emptyList()
        }

        // Each array element is a department holding a `provinces` array, and each province holds
        // a `districts` array with `ubigeo` and `district` strings.
        return@lazy try {
            val jsonArray = JSONArray(jsonString)
            val departments = mutableListOf<DepartmentVM>()

            for (i in 0 until jsonArray.length()) {
                val provinceList = mutableListOf<ProvinceVM>()
                val jsonObject = jsonArray.getJSONObject(i)

                // `getJSONArray` throws if the key is missing. The catch below then discards every
                // department, not just this one.
                val provincesJsonArray = jsonObject.getJSONArray("provinces")

                // The first two ubigeo digits identify the department, the first four the province
                val departmentId = provincesJsonArray.getJSONObject(0).getJSONArray("districts")
                    .getJSONObject(0).getString("ubigeo").substring(0, 2)

                for (j in 0 until provincesJsonArray.length()) {
                    val provinceJson = provincesJsonArray.getJSONObject(j)
                    val district = mutableListOf<DistrictVM>()

                    val districtsJsonArray = provinceJson.getJSONArray("districts")

                    // The id is cut from the first district's code. A code of 123456 gives a
                    // province id of 1234, just as the department id above would be 12. An empty
                    // districts array throws and empties the whole list.
                    val provinceId =
                        districtsJsonArray.getJSONObject(0).getString("ubigeo").substring(0, 4)

                    // Each district keeps its full code as its id, so a district id always starts
                    // with its province id.
                    for (k in 0 until districtsJsonArray.length()) {
                        district.add(
                            DistrictVM(
                                id = districtsJsonArray.getJSONObject(k).getString("ubigeo"),
                                name = districtsJsonArray.getJSONObject(k).getString("district")
                            )
                        )
                    }

                    provinceList.add(
                        ProvinceVM(
                            id = provinceId,
                            name = provinceJson.getString("province"),
                            districts = district,
                        )
                    )
                }

                departments.add(
                    DepartmentVM(
                        id = departmentId,
                        name = jsonObject.getString("department"),
                        provinces = provinceList,
                    )
                )
            }

            // Returns a read-only copy so callers cannot alter the cached list.
            departments.toList()
        } catch (exception: Exception) {
            exception.printStackTrace()
            emptyList()
        }
    }

    init {
        // Loads the departments eagerly
        departments.isEmpty()

        // The same fixed coordinates are used both when no location is known and when either
        // coordinate is NaN, so the map always gets a finite point.
        _state.update {
            val lastLocation = locationUtil.getLastKnowLocation()
            it.copy(
                location = if (lastLocation != null) {
                    if (lastLocation.longitude.isNaN() || lastLocation.latitude.isNaN()) {
                        LocationVM(latitude = -12.083351, longitude = -76.966433,)
                    } else {
                        LocationVM(latitude = lastLocation.latitude, longitude = lastLocation.longitude,)
                    }
                } else {
                    LocationVM(latitude = -12.083351, longitude = -76.966433,)
                },
            )
        }
    }

    /**
     * Copies a saved address into the form. Empty optional text fields become empty strings, so
     * the blank checks in `validateFields` work on them.
     */
    fun updateFiscalAddress(
        fiscalAddress: AddressVM,
    ) {
        _state.update {
            it.copy(
                department = fiscalAddress.department,
                province = fiscalAddress.province,
                district = fiscalAddress.district,
                roadType = fiscalAddress.roadType,
                roadName = fiscalAddress.roadName,
                roadZone = fiscalAddress.roadZone,
                roadZoneName = fiscalAddress.roadZoneName.ifNullEmpty(),
                roadNumber = fiscalAddress.roadNumber.ifNullEmpty(),
                insideNumber = fiscalAddress.insideNumber.ifNullEmpty(),
                kilometer = fiscalAddress.kilometer.ifNullEmpty(),
                allotment = fiscalAddress.allotment.ifNullEmpty(),
                block = fiscalAddress.block.ifNullEmpty(),
                departmentNumber = fiscalAddress.departmentNumber.ifNullEmpty(),
            )
        }
        // This must run as a separate second update. `validateFields` takes its defaults from
        // `state.value`, and only after the first update has committed does that hold the new
        // address.
        _state.update {
            it.copy(
                actionEnabled = validateFields(),
            )
        }
    }

    /**
     * Changes only which sheet is shown and leaves validation untouched.
     */
    fun changeBottomSheetType(bottomSheetType: HomeBusinessInformationFiscalAddressVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType,
            )
        }
    }

    /**
     * Clears province and district so a selection from a different department cannot survive. The
     * action stays off until a district is chosen again.
     */
    fun changeDepartment(department: DepartmentVM) {
        _state.update {
            it.copy(
                department = department,
                province = ProvinceVM(),
                district = DistrictVM(),
                actionEnabled = false,
            )
        }
    }

    /**
     * Same cascade one level down: the old district is cleared and the action disabled.
     */
    fun changeProvince(province: ProvinceVM) {
        _state.update {
            it.copy(
                province = province,
                district = DistrictVM(),
                actionEnabled = false,
            )
        }
    }

    /**
     * The new district is passed explicitly because inside the update lambda `state.value` still
     * holds the previous district.
     */
    fun changeDistrict(district: DistrictVM) {
        _state.update {
            it.copy(
                district = district,
                actionEnabled = validateFields(
                    district = district,
                ),
            )
        }
    }

    /**
     * Passed explicitly for the same reason, since the state does not yet contain the new road
     * type.
     */
    fun changeRoadType(roadType: RoadTypeEnum) {
        _state.update {
            it.copy(
                roadType = roadType,
                actionEnabled = validateFields(
                    roadType = roadType,
                ),
            )
        }
    }

    /**
     * Setting a zone makes the zone name mandatory in `validateFields`. Picking a zone with an
     * empty name therefore turns the action off.
     */
    fun changeRoadZone(roadZone: RoadZoneEnum) {
        _state.update {
            it.copy(
                roadZone = roadZone,
                actionEnabled = validateFields(
                    roadZone = roadZone,
                ),
            )
        }
    }

    /**
     * Location is not part of validation, so `actionEnabled` keeps its previous value.
     */
    fun changeLocation(latitude: Double, longitude: Double) {
        _state.update {
            it.copy(
                location = LocationVM(
                    latitude = latitude,
                    longitude = longitude,
                )
            )
        }
    }

    /**
     * Road name is required, so clearing it disables the action.
     */
    fun changeRoadName(roadName: String) {
        _state.update {
            it.copy(
                roadName = roadName,
                actionEnabled = validateFields(
                    roadName = roadName,
                ),
            )
        }
    }

    /**
     * The name only matters when a road zone is set.
     */
    fun changeRoadZoneName(roadZoneName: String) {
        _state.update {
            it.copy(
                roadZoneName = roadZoneName,
                actionEnabled = validateFields(
                    roadZoneName = roadZoneName,
                ),
            )
        }
    }

    /**
     * Road number is one of six alternative fields, and any one non-blank field can satisfy the
     * final check.
     */
    fun changeRoadNumber(roadNumber: String) {
        _state.update {
            it.copy(
                roadNumber = roadNumber,
                actionEnabled = validateFields(
                    roadNumber = roadNumber,
                ),
            )
        }
    }

    /**
     * Same alternative rule as road number.
     */
    fun changeKilometer(kilometer: String) {
        _state.update {
            it.copy(
                kilometer = kilometer,
                actionEnabled = validateFields(
                    kilometer = kilometer,
                ),
            )
        }
    }

    /**
     * Another alternative field; any non-blank value can enable the action.
     */
    fun changeAllotment(allotment: String) {
        _state.update {
            it.copy(
                allotment = allotment,
                actionEnabled = validateFields(
                    allotment = allotment,
                ),
            )
        }
    }

    /**
     * Also one of the six alternatives.
     */
    fun changeBlock(block: String) {
        _state.update {
            it.copy(
                block = block,
                actionEnabled = validateFields(
                    block = block,
                ),
            )
        }
    }

    /**
     * One of the six alternatives, like block and allotment.
     */
    fun changeDepartmentNumber(departmentNumber: String) {
        _state.update {
            it.copy(
                departmentNumber = departmentNumber,
                actionEnabled = validateFields(
                    departmentNumber = departmentNumber,
                ),
            )
        }
    }

    /**
     * The last of the six alternatives checked at the end of `validateFields`.
     */
    fun changeInsideNumber(insideNumber: String) {
        _state.update {
            it.copy(
                insideNumber = insideNumber,
                actionEnabled = validateFields(
                    insideNumber = insideNumber,
                ),
            )
        }
    }

    /**
     * Every parameter defaults to the current state, so a caller overrides only the field it is
     * changing. Checks run in order and return false at the first failure. For example, with
     * department, province, district, road type and road name set, no zone, and only a block of
     * "5", the result is true.
     */
    private fun validateFields(
        district: DistrictVM = state.value.district,
        roadType: RoadTypeEnum? = state.value.roadType,
        roadName: String = state.value.roadName,
        roadZone: RoadZoneEnum? = state.value.roadZone,
        roadZoneName: String = state.value.roadZoneName,
        roadNumber: String = state.value.roadNumber,
        insideNumber: String = state.value.insideNumber,
        kilometer: String = state.value.kilometer,
        allotment: String = state.value.allotment,
        block: String = state.value.block,
        departmentNumber: String = state.value.departmentNumber,
    ): Boolean {
        // Department and province cannot be overridden and are always read from the committed
        // state.
        if (state.value.department.id.isBlank()) {
            return false
        }

        if (state.value.province.id.isBlank()) {
            return false
        }

        if (district.id.isBlank()) {
            return false
        }

        if (roadType.isNull()) {
           return false
        }

        if (roadName.isBlank()) {
            return false
        }

        // Without a zone the zone name is ignored, even if the user typed one.
        if (roadZone.isNotNull()) {
            if (roadZoneName.isBlank()) {
                return false
            }
        }

        // At least one of the six numbering fields must hold non-blank text. If all are blank, the
        // address is incomplete.
        return roadNumber.isNotBlank() ||
                insideNumber.isNotBlank() ||
                kilometer.isNotBlank() ||
                allotment.isNotBlank() ||
                block.isNotBlank() ||
                departmentNumber.isNotBlank()
    }

    fun checkGeocoding() {
    }
}
