/*
 * Holds the editing state of the establishment's business-information form as a single immutable
 * HomeBusinessInformationEstablishmentVS in a StateFlow, where each change method swaps in a copy.
 * On creation it parses a bundled department/province/district tree once, then loads the main
 * establishment in a coroutine to fill the id, name and start location. Every field change
 * recomputes actionEnabled through validateFields, which takes the changed value as an argument
 * and reads the rest from the current state. Location values always fall back to one fixed
 * coordinate when the device location is missing or has a NaN coordinate.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information

import com.jalvovia.base.android.library.base.core.exception.Failure
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.location.LocationUtil
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetMainInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.home.presentation.model.AddressVM
import com.jalvovia.sale.pos.feature.home.presentation.model.DepartmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.DistrictVM
import com.jalvovia.sale.pos.feature.home.presentation.model.LocationVM
import com.jalvovia.sale.pos.feature.home.presentation.model.ProvinceVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationEstablishmentVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONArray

class HomeBusinessInformationEstablishmentViewModel(
    private val establishmentGetMainInteractor: EstablishmentGetMainInteractor,
    private val locationUtil: LocationUtil,
) : CoreViewModel() {

    /**
     * Only this class writes the state; callers observe it through the read-only state property,
     * and every change goes through update with copy, so fields that are not named keep their
     * values.
     */
    private val _state = MutableStateFlow(HomeBusinessInformationEstablishmentVS())
    val state: StateFlow<HomeBusinessInformationEstablishmentVS>
        get() = _state

    /**
     * Lazy, so the asset is read and parsed once and the result is cached, including an empty
     * result after a failure, which is never retried.
     */
    val departments: List<DepartmentVM> by lazy {
        val json: String
        // Read failures and parse failures are caught in separate blocks, but both give an empty
        // list instead of a partly filled one.
        try {
            json = context.resources.assets.open("jsons/ubigeo-pe.json")
                .bufferedReader()
                .use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            return@lazy emptyList()
        }
        try {
            // Any malformed entry stops the whole parse, so one bad department discards all
            // departments, not just itself.
            val jsonArray = JSONArray(json)
            val list = mutableListOf<DepartmentVM>()
            for (i in 0..<jsonArray.length()) {
                val provinceList = mutableListOf<ProvinceVM>()
                val department = jsonArray.getJSONObject(i)
                val jsonProvinces = department.getJSONArray("provinces")
                // The department id is the first two characters of the ubigeo of the first
                // district of the first province. For example, "123456" gives "12". An empty
                // provinces or districts array makes getJSONObject(0) throw, and a ubigeo shorter
                // than two characters makes substring throw; the catch below turns either into an
                // empty list.
                val id = jsonProvinces.getJSONObject(Int.zero)
                    .getJSONArray("districts")
                    .getJSONObject(Int.zero)
                    .getString("ubigeo")
                    .substring(Int.zero, Int.two)
                val jsonProvincesLength = jsonProvinces.length()
                for (j in 0..<jsonProvincesLength) {
                    val districtList = mutableListOf<DistrictVM>()
                    val province = jsonProvinces.getJSONObject(j)
                    val jsonDistricts = province.getJSONArray("districts")
                    // The province id is the first four characters of its first district's ubigeo,
                    // so "123456" gives "1234". Districts keep their full ubigeo as their id.
                    val provinceId = jsonDistricts.getJSONObject(Int.zero)
                        .getString("ubigeo")
                        .substring(Int.zero, Int.four)
                    val jsonDistrictsLength = jsonDistricts.length()
                    for (k in 0..<jsonDistrictsLength) {
                        val district = jsonDistricts.getJSONObject(k)
                        val districtId = district.getString("ubigeo")
                        val districtName = district.getString("district")
                        districtList.add(DistrictVM(districtId, districtName))
                    }
                    val provinceName = province.getString("province")
                    provinceList.add(ProvinceVM(provinceId, provinceName, districtList))
                }
                val departmentName = department.getString("department")
                list.add(DepartmentVM(id, departmentName, provinceList))
            }
            // Returns a read-only copy, so the cached list cannot be changed through the mutable
            // builder.
            list.toList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Touching departments here forces the lazy parse while the ViewModel is being built, on the
     * thread that creates it, rather than at first use from the UI.
     */
    init {
        // Loads the departments list eagerly
        departments.isEmpty()

        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }
                // The interactor runs on the IO dispatcher. A null result is turned into
                // Failure.NotFound rather than being treated as an establishment.
                val response = withContext(Dispatchers.IO) {
                    establishmentGetMainInteractor.execute(Interactor.None)
                } ?: throw Failure.NotFound
                _state.update {
                    // The device location is read inside the update lambda, so it is read again if
                    // update retries the lambda after a concurrent state change.
                    val lastKnowLocation = locationUtil.getLastKnowLocation()
                    it.copy(
                        loading = false,
                        id = response.id,
                        name = response.name,
                        location = if (lastKnowLocation == null) {
                            // Used when the device has no last known location. The NaN check below
                            // gives the same fallback, so the map always gets usable coordinates.
                            LocationVM(-12.083351, -76.966433)
                        } else {
                            if (lastKnowLocation.longitude.isNaN() || lastKnowLocation.latitude.isNaN()) {
                                LocationVM(-12.083351, -76.966433)
                            } else {
                                LocationVM(
                                    lastKnowLocation.latitude,
                                    lastKnowLocation.longitude,
                                )
                            }
                        },
                        actionEnabled = validateFields(
                            name = response.name,
                        ),
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    val lastKnowLocation = locationUtil.getLastKnowLocation()
                    it.copy(
                        loading = false,
                        location = if (lastKnowLocation == null) {
                            LocationVM(-12.083351, -76.966433)
                        } else {
                            if (lastKnowLocation.longitude.isNaN() || lastKnowLocation.latitude.isNaN()) {
                                LocationVM(-12.083351, -76.966433)
                            } else {
                                LocationVM(
                                    lastKnowLocation.latitude,
                                    lastKnowLocation.longitude,
                                )
                            }
                        },
                        snackbarType = HomeBusinessInformationEstablishmentVS.SnackbarType.Network,
                    )
                }
            }
        }
    }

    /**
     * Plain setters for UI overlays. They do not touch validation.
     */
    fun changeSnackbarType(snackbarType: HomeBusinessInformationEstablishmentVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: HomeBusinessInformationEstablishmentVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    /**
     * Only the name is passed to validateFields; every other field comes from state.value, which
     * is the state before this update.
     */
    fun changeName(name: String) {
        _state.update {
            it.copy(
                name = name,
                actionEnabled = validateFields(
                    name = name,
                ),
            )
        }
    }

    /**
     * Either copies the whole fiscal address into the form or clears every address field to its
     * default. Nullable fiscal fields are turned into empty strings with ifNullEmpty, so the text
     * fields stay non-null.
     */
    fun changeUseFiscalAddress(useFiscalAddress: Boolean, fiscalAddress: AddressVM) {
        _state.update {
            it.copy(
                useFiscalAddress = useFiscalAddress,
                department = if (useFiscalAddress) fiscalAddress.department else DepartmentVM(),
                province = if (useFiscalAddress) fiscalAddress.province else ProvinceVM(),
                district = if (useFiscalAddress) fiscalAddress.district else DistrictVM(),
                roadType = if (useFiscalAddress) fiscalAddress.roadType else null,
                roadName = if (useFiscalAddress) fiscalAddress.roadName else String.empty,
                roadZone = if (useFiscalAddress) fiscalAddress.roadZone else null,
                roadZoneName = if (useFiscalAddress) fiscalAddress.roadZoneName.ifNullEmpty() else String.empty,
                roadNumber = if (useFiscalAddress) fiscalAddress.roadNumber.ifNullEmpty() else String.empty,
                insideNumber = if (useFiscalAddress) fiscalAddress.insideNumber.ifNullEmpty() else String.empty,
                kilometer = if (useFiscalAddress) fiscalAddress.kilometer.ifNullEmpty() else String.empty,
                allotment = if (useFiscalAddress) fiscalAddress.allotment.ifNullEmpty() else String.empty,
                block = if (useFiscalAddress) fiscalAddress.block.ifNullEmpty() else String.empty,
                departmentNumber = if (useFiscalAddress) fiscalAddress.departmentNumber.ifNullEmpty() else String.empty,
                location = if (useFiscalAddress) {
                    // A fiscal address with a NaN coordinate gets the fixed fallback. Turning the
                    // fiscal address off moves the pin back to the device's last location, so any
                    // pin change made earlier is lost.
                    if (fiscalAddress.location.longitude.isNaN() || fiscalAddress.location.latitude.isNaN()) {
                        LocationVM(-12.083351, -76.966433)
                    } else {
                        fiscalAddress.location
                    }
                } else {
                    val lastKnowLocation = locationUtil.getLastKnowLocation()
                    if (lastKnowLocation == null) {
                        LocationVM(-12.083351, -76.966433)
                    } else {
                        if (lastKnowLocation.longitude.isNaN() || lastKnowLocation.latitude.isNaN()) {
                            LocationVM(-12.083351, -76.966433)
                        } else {
                            LocationVM(
                                lastKnowLocation.latitude,
                                lastKnowLocation.longitude,
                            )
                        }
                    }
                },
                actionEnabled = validateFields(
                    useFiscalAddress = useFiscalAddress,
                    department = if (useFiscalAddress) fiscalAddress.department else DepartmentVM(),
                    province = if (useFiscalAddress) fiscalAddress.province else ProvinceVM(),
                    district = if (useFiscalAddress) fiscalAddress.district else DistrictVM(),
                    roadType = if (useFiscalAddress) fiscalAddress.roadType else null,
                    roadName = if (useFiscalAddress) fiscalAddress.roadName else String.empty,
                    roadZone = if (useFiscalAddress) fiscalAddress.roadZone else null,
                    roadZoneName = if (useFiscalAddress) fiscalAddress.roadZoneName.ifNullEmpty() else String.empty,
                    roadNumber = if (useFiscalAddress) fiscalAddress.roadNumber.ifNullEmpty() else String.empty,
                    insideNumber = if (useFiscalAddress) fiscalAddress.insideNumber.ifNullEmpty() else String.empty,
                    kilometer = if (useFiscalAddress) fiscalAddress.kilometer.ifNullEmpty() else String.empty,
                    allotment = if (useFiscalAddress) fiscalAddress.allotment.ifNullEmpty() else String.empty,
                    block = if (useFiscalAddress) fiscalAddress.block.ifNullEmpty() else String.empty,
                    departmentNumber = if (useFiscalAddress) fiscalAddress.departmentNumber.ifNullEmpty() else String.empty,
                ),
            )
        }
    }

    /**
     * Choosing a department resets province and district to default instances, because a previous
     * choice may not belong to the new department. actionEnabled is forced to false instead of
     * being computed, which matches validateFields whenever the fiscal address is not in use,
     * since the cleared district fails it.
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
     * Same cascade one level down: a new province clears the district and turns the action off
     * until a district is chosen.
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
     * Only the district step recomputes validity, so the action can be enabled again after
     * department and province changes.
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
     * Moving the pin does not recompute actionEnabled, because validateFields does not check the
     * location.
     */
    fun changeLocation(latitude: Double, longitude: Double) {
        _state.update {
            it.copy(
                location = LocationVM(
                    latitude = latitude,
                    longitude = longitude,
                ),
            )
        }
    }

    /**
     * Each text setter below stores the raw input and revalidates with only that field replaced.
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
     * Every parameter defaults to the current state, so callers pass only the values that are
     * changing in the update. This reads state.value, not the lambda's own it; the two are the
     * same unless another update lands between them.
     */
    private fun validateFields(
        name: String = state.value.name,
        useFiscalAddress: Boolean = state.value.useFiscalAddress,
        department: DepartmentVM = state.value.department,
        province: ProvinceVM = state.value.province,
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
        // The checks run in order and the first failure returns false. The name is required even
        // when the fiscal address is used.
        if (name.isBlank()) {
            return false
        }
        // The fiscal address is accepted as it is, so none of the manual address checks below
        // apply to it.
        if (useFiscalAddress) {
            return true
        }
        // Department, province and district must all be chosen, judged by a non-blank id.
        if (department.id.isBlank()) {
            return false
        }
        if (province.id.isBlank()) {
            return false
        }
        if (district.id.isBlank()) {
            return false
        }
        // The road type is required, but the road zone is optional.
        if (roadType.isNull()) {
            return false
        }
        if (roadName.isBlank()) {
            return false
        }
        // A zone name is only required once a zone has been picked. Zone null with a blank name
        // passes, and so does a chosen zone with a non-blank name.
        if (roadZone.isNotNull() && roadZoneName.isBlank()) {
            return false
        }
        // At least one of the six number-like fields must be filled. For example, a blank
        // roadNumber with block "B" passes, while all six blank fails.
        if (roadNumber.isBlank() && insideNumber.isBlank() && kilometer.isBlank() && allotment.isBlank() && block.isBlank() && departmentNumber.isBlank()) {
            return false
        }
        return true
    }

    fun checkGeocoding() {

    }
}
