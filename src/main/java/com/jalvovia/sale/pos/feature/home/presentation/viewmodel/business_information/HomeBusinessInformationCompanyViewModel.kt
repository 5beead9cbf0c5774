/*
 * Backs the company business-information screen by keeping one HomeBusinessInformationCompanyVS in
 * a StateFlow, filling it from a census lookup of a company by document identity, and letting the
 * UI edit and validate single fields. On creation it reads the stored company document from
 * SharedPreferences through SettingsCore. If a number is stored, it fetches that company; if not,
 * it unlocks the document field so the user can type a number, which then goes through
 * changeDocumentIdentityNumber. Both lookups run the interactor on Dispatchers.IO, match the
 * returned fiscal address by name against a department, province and district catalogue parsed
 * lazily from a bundled JSON asset, and turn failures into a snackbar type. validateFields reports
 * the first missing field through the same snackbarType.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetCurrentFromCensusByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.home.presentation.model.AddressVM
import com.jalvovia.sale.pos.feature.home.presentation.model.CiiuVM
import com.jalvovia.sale.pos.feature.home.presentation.model.DepartmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.DistrictVM
import com.jalvovia.sale.pos.feature.home.presentation.model.LegalRepresentativeVM
import com.jalvovia.sale.pos.feature.home.presentation.model.ProvinceVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONArray

/**
 * The only outward data is state. Every change replaces the whole view state through update with
 * copy, so concurrent writers in the launched coroutines don't overwrite each other's fields.
 */
internal class HomeBusinessInformationCompanyViewModel(
    private val companyGetCurrentFromCensusByDocumentIdentityInteractor: CompanyGetCurrentFromCensusByDocumentIdentityInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * The mappers are built here rather than taken from the constructor, and both lookup paths
     * share them for the company and for its legal representative.
     */
    private val documentIdentityVMMapper: DocumentIdentityVMMapper = DocumentIdentityVMMapper()
    private val phoneVMMapper: PhoneVMMapper = PhoneVMMapper()

    /**
     * Backing mutable state; it starts as a default HomeBusinessInformationCompanyVS until the
     * init load or a user action changes it.
     */
    private val _state: MutableStateFlow<HomeBusinessInformationCompanyVS> =
        MutableStateFlow(HomeBusinessInformationCompanyVS())
    /**
     * Exposes the same flow typed as StateFlow, so callers can collect it but cannot write to it.
     */
    val state: StateFlow<HomeBusinessInformationCompanyVS> get() = _state

    // Department -> province -> district catalogue read from the bundled ubigeo asset
    val departments: List<DepartmentVM> by lazy {
        // The whole parse sits in one try. Any missing key, type mismatch or unreadable asset
        // turns the catalogue into an empty list, and because lazy caches that result, later
        // lookups never retry and every address match falls back to the default VMs.
        try {
            // use closes the reader after readText, whether or not readText throws.
            val json = context.resources.assets
                .open("jsons/ubigeo-pe.json")
                .bufferedReader()
                .use { it.readText() }
            val jsonArray = JSONArray(json)
            val list: MutableList<DepartmentVM> = ArrayList()

            // 0..<length() visits indices 0 to length-1, so an empty array yields an empty
            // catalogue without error.
            for (i in 0..<jsonArray.length()) {
                val provinces: MutableList<ProvinceVM> = mutableListOf()

                val item = jsonArray.getJSONObject(i)

                val jsonArrayProvinces = item.getJSONArray("provinces")

                // The department id is derived, not read: it is the first two characters of the
                // ubigeo of the first district in the first province, so "123456" gives "12". An
                // empty provinces or districts array makes getJSONObject(0) throw, and so does a
                // ubigeo shorter than two characters in substring; either one empties the whole
                // catalogue.
                val id =
                    jsonArrayProvinces.getJSONObject(Int.zero).getJSONArray("districts")
                        .getJSONObject(Int.zero).getString("ubigeo")
                        .substring(startIndex = Int.zero, endIndex = Int.two)

                for (j in 0..<jsonArrayProvinces.length()) {
                    val districts: MutableList<DistrictVM> = mutableListOf()

                    val itemProvince =
                        jsonArrayProvinces.getJSONObject(j)

                    val jsonArrayDistricts = itemProvince.getJSONArray("districts")

                    // The province code also comes from its first district, but keeps four
                    // characters, so "123456" gives "1234". The other districts' ubigeo values are
                    // not compared with it.
                    val code = jsonArrayDistricts.getJSONObject(Int.zero).getString("ubigeo")
                        .substring(startIndex = Int.zero, endIndex = Int.four)

                    for (k in 0..<jsonArrayDistricts.length()) {
                        val itemDistrict = jsonArrayDistricts.getJSONObject(k)

                        // Each district keeps its full ubigeo as its id, so for a province's first
                        // district the department, province and district ids are 2-character,
                        // 4-character and full prefixes of the same code.
                        districts.add(
                            DistrictVM(
                                id = itemDistrict.getString("ubigeo"),
                                name = itemDistrict.getString("district"),
                            )
                        )
                    }

                    provinces.add(
                        ProvinceVM(
                            id = code,
                            name = itemProvince.getString("province"),
                            districts = districts
                        )
                    )
                }

                list.add(
                    DepartmentVM(
                        id = id,
                        name = item.getString("department"),
                        provinces = provinces
                    )
                )
            }

            // toList returns a new read-only List, so the cached catalogue isn't the mutable list
            // built above.
            list.toList()
        } catch (e: Exception) {
            // On failure the stack trace is printed and an empty list becomes the cached value.
            // The screen still works, but no fiscal address can be matched to a department,
            // province or district.
            e.printStackTrace()
            listOf()
        }
    }

    /**
     * The startup load runs once per ViewModel instance. It either pre-fills the state from the
     * stored company with the document locked, or leaves the fields as they are and unlocks the
     * document field.
     */
    init {
        viewModelScope.launch {
            try {
                // A blank stored number skips the fetch entirely, and only then does the else
                // branch set canChangeDocumentIdentity to true. The loading flag is raised only
                // when a fetch actually follows.
                if (SettingsCore.getCompanyDocumentIdentityNumber(sharedPreferences)
                        .isNotBlank()
                ) {
                    _state.update {
                        it.copy(loading = true)
                    }

                    // The interactor runs off the main thread. A null result is turned into
                    // Failure.NotFound, so it reaches the catch below and shows CompanyNotFound
                    // like any other not-found.
                    val company = withContext(Dispatchers.IO) {
                        companyGetCurrentFromCensusByDocumentIdentityInteractor.execute(
                            params = CompanyGetCurrentFromCensusByDocumentIdentityInteractor.Params(
                                documentIdentity = DocumentIdentityEntity(
                                    type = SettingsCore.getCompanyTypeDocumentIdentity(
                                        sharedPreferences
                                    ),
                                    number = SettingsCore.getCompanyDocumentIdentityNumber(
                                        sharedPreferences
                                    )
                                )
                            )
                        )
                    } ?: throw Failure.NotFound

                    // Address parts are matched by exact, case-sensitive name in a cascade: the
                    // province is searched only inside the matched department, and the district
                    // only inside the matched province. A null fiscalAddress passes null to
                    // equals, which never matches, so the default-constructed VMs are used. The
                    // first access to departments here also triggers the asset parse, which runs
                    // outside the IO block.
                    val department = departments.firstOrNull {
                        it.name.equals(company.fiscalAddress?.department)
                    } ?: DepartmentVM()

                    val province = department.provinces.firstOrNull {
                        it.name.equals(company.fiscalAddress?.province)
                    } ?: ProvinceVM()

                    val district = province.districts.firstOrNull {
                        it.name.equals(company.fiscalAddress?.district)
                    } ?: DistrictVM()

                    // One update writes the whole fetched company and sets
                    // canChangeDocumentIdentity to false, so the UI is told that a company loaded
                    // from settings has a locked document.
                    _state.update {
                        it.copy(
                            loading = false,
                            canChangeDocumentIdentity = false,
                            id = company.id,
                            businessName = company.businessName,
                            commercialName = company.commercialName,
                            documentIdentity = documentIdentityVMMapper.map(
                                origin = company.documentIdentity
                            ),
                            phone = phoneVMMapper.mapOrEmpty(
                                origin = company.phone
                            ),
                            ciiu = company.ciiuPrimary?.let {
                                // A missing primary CIIU becomes CiiuVM(), which validateFields
                                // rejects whenever its code is blank.
                                CiiuVM(
                                    code = it.code,
                                    name = it.name
                                )
                            } ?: CiiuVM(),
                            legalRepresentative = company.legalRepresentative?.let {
                                // A new ObjectId hex string is made only if the representative has
                                // a first name, a father's last name or a business name; a
                                // representative with none of these keeps an empty id. A new id is
                                // made on every load, so loading the same company twice gives
                                // different ids.
                                LegalRepresentativeVM(
                                    id = if (it.firstName.isNotNullOrBlank()
                                        || it.fatherLastName.isNotNullOrBlank()
                                        || it.businessName.isNotNullOrBlank()
                                    ) {
                                        ObjectId().toHexString()
                                    } else String.empty,
                                    firstName = it.firstName.ifNullEmpty(),
                                    fatherLastName = it.fatherLastName.ifNullEmpty(),
                                    motherLastName = it.motherLastName.ifNullEmpty(),
                                    businessName = it.businessName.ifNullEmpty(),
                                    email = it.email.ifNullEmpty(),
                                    birthdate = it.birthdate,
                                    documentIdentity = documentIdentityVMMapper.map(
                                        origin = it.documentIdentity
                                    ),
                                    phone = phoneVMMapper.mapOrEmpty(
                                        origin = it.phone
                                    )
                                )
                            } ?: LegalRepresentativeVM(),
                            fiscalAddress = company.fiscalAddress?.let {
                                // The address also gets a new ObjectId on every load. roadZoneName
                                // is always reset to empty because it is not read from the fetched
                                // address, while roadZone is copied.
                                AddressVM(
                                    id = ObjectId().toHexString(),
                                    department = department,
                                    province = province,
                                    district = district,
                                    roadType = it.roadType,
                                    roadName = it.roadName.ifNullEmpty(),
                                    roadZone = it.roadZone,
                                    roadZoneName = String.empty,
                                    roadNumber = it.roadNumber,
                                    insideNumber = it.insideNumber,
                                    kilometer = it.kilometer,
                                    allotment = it.allotment,
                                    block = it.block,
                                    departmentNumber = it.departmentNumber
                                )
                            } ?: AddressVM()
                        )
                    }
                } else {
                    // Nothing is fetched here; unlocking the document field lets the user start a
                    // lookup by entering a number.
                    _state.update {
                        it.copy(canChangeDocumentIdentity = true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // Conflict codes map 0 to CompanyExists, 1 to CompanyDocumentNotExists and 2 to
                // CompanyDisabled, and any other code to None, so a Conflict with code 3 shows no
                // snackbar. NotFound, including the null result above, and NetworkConnection get
                // their own types; any other exception is only printed.
                val snackbarType = if (e is Failure.Conflict) {
                    when (e.code) {
                        Int.zero -> HomeBusinessInformationCompanyVS.SnackbarType.CompanyExists
                        Int.one -> HomeBusinessInformationCompanyVS.SnackbarType.CompanyDocumentNotExists
                        Int.two -> HomeBusinessInformationCompanyVS.SnackbarType.CompanyDisabled
                        else -> HomeBusinessInformationCompanyVS.SnackbarType.None
                    }
                } else if (e is Failure.NotFound) {
                    HomeBusinessInformationCompanyVS.SnackbarType.CompanyNotFound
                } else if (e is Failure.NetworkConnection) {
                    HomeBusinessInformationCompanyVS.SnackbarType.Network
                } else {
                    HomeBusinessInformationCompanyVS.SnackbarType.None
                }

                // The document number is cleared but its type is kept, so the user can retry with
                // the same document type. loading is lowered no matter which step failed.
                _state.update {
                    it.copy(
                        loading = false,
                        documentIdentity = it.documentIdentity.copy(number = String.empty),
                        snackbarType = snackbarType
                    )
                }
            }
        }
    }

    /**
     * Stores the requested type as given. Nothing else in this class sets snackbarType back to
     * None except the fallback error mapping, so clearing a shown snackbar has to go through this
     * setter.
     */
    fun changeSnackbarType(snackbarType: HomeBusinessInformationCompanyVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    /**
     * Stored as given; no other method here reads or changes bottomSheetType.
     */
    fun changeBottomSheetType(bottomSheetType: HomeBusinessInformationCompanyVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    /**
     * Stored as given; no other method here reads or changes sideSheetType.
     */
    fun changeSideSheetType(sideSheetType: HomeBusinessInformationCompanyVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    /**
     * Switching the document type clears the looked-up company fields and the typed number and
     * keeps only the new type, which the next changeDocumentIdentityNumber then reads from state.
     * fiscalAddress and canChangeDocumentIdentity are left untouched.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        _state.update {
            it.copy(
                id = String.empty,
                businessName = String.empty,
                commercialName = String.empty,
                documentIdentity = DocumentIdentityVM(
                    type = typeDocumentIdentity
                ),
                phone = PhoneVM(),
                ciiu = CiiuVM(),
                legalRepresentative = LegalRepresentativeVM()
            )
        }
    }

    /**
     * Looks up a company by the given number and the document type currently in state. The number
     * is not written to state before the lookup; on success it is replaced by the mapped company
     * document, and on failure it is cleared. Each call launches its own coroutine, so two quick
     * calls can finish in either order, and the last one to update wins.
     */
    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true,
                    )
                }

                // The type is read from _state.value when the IO block runs, so a
                // changeTypeDocumentIdentity that lands after the launch but before this point
                // decides the type that is sent.
                val company = withContext(Dispatchers.IO) {
                    companyGetCurrentFromCensusByDocumentIdentityInteractor.execute(
                        params = CompanyGetCurrentFromCensusByDocumentIdentityInteractor.Params(
                            documentIdentity = DocumentIdentityEntity(
                                type = _state.value.documentIdentity.type,
                                number = documentIdentityNumber
                            )
                        )
                    )
                } ?: throw Failure.NotFound

                val department = departments.firstOrNull {
                    it.name.equals(company.fiscalAddress?.department)
                } ?: DepartmentVM()

                val province = department.provinces.firstOrNull {
                    it.name.equals(company.fiscalAddress?.province)
                } ?: ProvinceVM()

                val district = province.districts.firstOrNull {
                    it.name.equals(company.fiscalAddress?.district)
                } ?: DistrictVM()

                // Same mapping as the startup load, except canChangeDocumentIdentity stays true,
                // so the user can still enter a different document afterwards.
                _state.update {
                    it.copy(
                        loading = false,
                        canChangeDocumentIdentity = true,
                        id = company.id,
                        businessName = company.businessName,
                        commercialName = company.commercialName,
                        documentIdentity = documentIdentityVMMapper.map(
                            origin = company.documentIdentity
                        ),
                        phone = phoneVMMapper.mapOrEmpty(
                            origin = company.phone
                        ),
                        ciiu = company.ciiuPrimary?.let {
                            CiiuVM(
                                code = it.code,
                                name = it.name
                            )
                        } ?: CiiuVM(),
                        legalRepresentative = company.legalRepresentative?.let {
                            // Here an id is made only when firstName or businessName is non-blank,
                            // so a representative with only a father's last name gets an empty id,
                            // unlike the startup load.
                            LegalRepresentativeVM(
                                id = if (it.firstName.isNotNullOrBlank()
                                    || it.businessName.isNotNullOrBlank()
                                ) {
                                    ObjectId().toHexString()
                                } else String.empty,
                                firstName = it.firstName.ifNullEmpty(),
                                fatherLastName = it.fatherLastName.ifNullEmpty(),
                                motherLastName = it.motherLastName.ifNullEmpty(),
                                businessName = it.businessName.ifNullEmpty(),
                                email = it.email.ifNullEmpty(),
                                birthdate = it.birthdate,
                                documentIdentity = documentIdentityVMMapper.map(
                                    origin = it.documentIdentity
                                ),
                                phone = phoneVMMapper.mapOrEmpty(
                                    origin = it.phone
                                )
                            )
                        } ?: LegalRepresentativeVM(),
                        fiscalAddress = company.fiscalAddress?.let {
                            AddressVM(
                                id = ObjectId().toHexString(),
                                department = department,
                                province = province,
                                district = district,
                                roadType = it.roadType,
                                roadName = it.roadName.ifNullEmpty(),
                                roadZone = it.roadZone,
                                roadZoneName = String.empty,
                                roadNumber = it.roadNumber,
                                insideNumber = it.insideNumber,
                                kilometer = it.kilometer,
                                allotment = it.allotment,
                                block = it.block,
                                departmentNumber = it.departmentNumber
                            )
                        } ?: AddressVM()
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // Same error-to-snackbar mapping as the startup load, so for example a
                // NetworkConnection failure shows Network on both paths.
                val snackbarType = if (e is Failure.Conflict) {
                    when (e.code) {
                        Int.zero -> HomeBusinessInformationCompanyVS.SnackbarType.CompanyExists
                        Int.one -> HomeBusinessInformationCompanyVS.SnackbarType.CompanyDocumentNotExists
                        Int.two -> HomeBusinessInformationCompanyVS.SnackbarType.CompanyDisabled
                        else -> HomeBusinessInformationCompanyVS.SnackbarType.None
                    }
                } else if (e is Failure.NotFound) {
                    HomeBusinessInformationCompanyVS.SnackbarType.CompanyNotFound
                } else if (e is Failure.NetworkConnection) {
                    HomeBusinessInformationCompanyVS.SnackbarType.Network
                } else {
                    HomeBusinessInformationCompanyVS.SnackbarType.None
                }

                _state.update {
                    it.copy(
                        loading = false,
                        documentIdentity = it.documentIdentity.copy(number = String.empty),
                        snackbarType = snackbarType
                    )
                }
            }
        }
    }

    /**
     * Stored untrimmed; validateFields rejects it only when it is empty or whitespace.
     */
    fun changeCommercialName(commercialName: String) {
        _state.update {
            it.copy(commercialName = commercialName)
        }
    }

    /**
     * The typed text replaces the whole PhoneVM, always with "+51" as its first argument, whatever
     * the previous phone held. An empty entry is stored as is and is later rejected by
     * validateFields.
     */
    fun changePhoneNumber(phoneNumber: String) {
        _state.update {
            it.copy(phone = PhoneVM("+51", phoneNumber))
        }
    }

    /**
     * Replaces the whole CiiuVM; validateFields checks only its code.
     */
    fun changeCiiu(ciiu: CiiuVM) {
        _state.update {
            it.copy(ciiu = ciiu)
        }
    }

    /**
     * Replaces the whole representative, including its id; validateFields reads every
     * representative check from this object.
     */
    fun changeLegalRepresentative(legalRepresentative: LegalRepresentativeVM) {
        _state.update {
            it.copy(legalRepresentative = legalRepresentative)
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, storing the matching snackbar
     * type and returning false. A true result sets nothing. Because of the order, a state with
     * both a blank commercial name and a blank phone reports only ValidateCommercialName. Blank
     * means empty or whitespace only.
     */
    fun validateFields(): Boolean {
        return when {
            _state.value.commercialName.isBlank() -> {
                _state.update {
                    it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateCommercialName)
                }

                false
            }

            _state.value.phone.number.isBlank() -> {
                _state.update {
                    it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidatePhoneNumber)
                }
                false
            }

            _state.value.ciiu.code.isBlank() -> {
                _state.update {
                    it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateCiiu)
                }
                false
            }

            // The representative's rules depend on its document type. With Ruc it needs a number,
            // a business name, an email and a phone number. With any other type it needs a number,
            // a first name, both last names, an email and a phone number. For example, a Ruc
            // representative without a first name passes, while a representative of another type
            // without a mother's last name fails with ValidateLegalRepresentativeMotherLastName.
            _state.value.legalRepresentative.documentIdentity.type == TypeDocumentIdentityEnum.Ruc -> {
                when {
                    _state.value.legalRepresentative.documentIdentity.number.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeDocumentIdentityNumber)
                        }
                        false
                    }

                    _state.value.legalRepresentative.businessName.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeBusinessName)
                        }
                        false
                    }

                    _state.value.legalRepresentative.email.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeEmail)
                        }
                        false
                    }

                    _state.value.legalRepresentative.phone.number.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativePhoneNumber)
                        }
                        false
                    }

                    else -> true
                }
            }

            else -> {
                when {
                    // The document number is checked first for both types, so a representative
                    // with a blank number and blank names reports only the number.
                    _state.value.legalRepresentative.documentIdentity.number.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeDocumentIdentityNumber)
                        }
                        false
                    }

                    _state.value.legalRepresentative.firstName.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeFirstName)
                        }
                        false
                    }

                    _state.value.legalRepresentative.fatherLastName.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeFatherLastName)
                        }
                        false
                    }

                    _state.value.legalRepresentative.motherLastName.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeMotherLastName)
                        }
                        false
                    }

                    _state.value.legalRepresentative.email.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeEmail)
                        }
                        false
                    }

                    _state.value.legalRepresentative.phone.number.isBlank() -> {
                        _state.update {
                            it.copy(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativePhoneNumber)
                        }
                        false
                    }

                    else -> true
                }
            }
        }
    }
}
