/*
 * Sends a business's company census, establishment and tax-authority credentials through the
 * on-boarding interactor, and reports progress and outcome as one observable view state. The UI
 * collects state, calls updateCompany to submit, and can call changeSnackbarType to replace the
 * message kind directly. updateCompany converts the presentation models into domain entities and
 * runs the interactor on the IO dispatcher. It then writes either a completed state or a snackbar
 * type chosen from the thrown failure. Both paths reset loading to false, so the UI can rely on
 * that flag to stop showing progress.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingUpdateBusinessInformationInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.company.CiiuEntity
import com.jalvovia.core.android.library.core_model.company.CompanyCensusEntity
import com.jalvovia.core.android.library.core_model.company.LegalRepresentativeEntity
import com.jalvovia.core.android.library.core_model.company.TaxAuthorityCredentialsEntity
import com.jalvovia.core.android.library.core_model.core.AddressEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.sale.pos.feature.home.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EstablishmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.TaxAuthorityCredentialsVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationSummaryVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The only state held is the view-state flow. The interactor is the only collaborator and is
 * invoked only from updateCompany, so every remote or persisted effect of this screen passes
 * through that one call.
 */
internal class HomeBusinessInformationSummaryViewModel(
    private val onBoardingUpdateBusinessInformationInteractor: OnBoardingUpdateBusinessInformationInteractor,
) : CoreViewModel() {
    /**
     * Mutable source of truth, starting from the view state's default values. Every write goes
     * through update, which applies each copy against the latest value, so writes from the
     * coroutine and from UI calls do not overwrite each other.
     */
    private val _state = MutableStateFlow(HomeBusinessInformationSummaryVS())
    /**
     * A read-only reference to the same flow, not a copy, so collectors see each update as soon as
     * it is set.
     */
    val state: StateFlow<HomeBusinessInformationSummaryVS> = _state

    /**
     * Replaces only the snackbar type and keeps loading and complete as they are, so the UI can
     * change the message independently of a running submission.
     */
    fun changeSnackbarType(snackbarType: HomeBusinessInformationSummaryVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    /**
     * Returns at once and reports results only through state. Each call starts its own coroutine,
     * and loading is set here but not read.
     */
    fun updateCompany(
        company: CompanyVM,
        establishment: EstablishmentVM,
        taxAuthorityCredentials: TaxAuthorityCredentialsVM,
    ) {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared, and the
        // state writes outside withContext run on the main dispatcher.
        viewModelScope.launch {
            try {
                // Set inside the try so that any failure after this point reaches the catch block,
                // which resets loading to false.
                _state.update {
                    it.copy(loading = true)
                }
                // Runs the interactor call on the IO dispatcher. withContext suspends until
                // execute returns or throws, so the success update runs only after execute has
                // finished.
                withContext(Dispatchers.IO) {
                    // Builds the domain parameters field by field. commercialName is trimmed, so "
                    // Main Store " is sent as "Main Store", while businessName is passed
                    // unchanged. Optional address and representative text fields go through
                    // ifBlankNull, and ?. skips the call when a field is already null. The ubigeo
                    // comes from the district's id. The establishment's coordinates are written
                    // both into its address and into its own location field.
                    onBoardingUpdateBusinessInformationInteractor.execute(
                        params = OnBoardingUpdateBusinessInformationInteractor.Params(
                            companyCensus = CompanyCensusEntity(
                                id = company.id,
                                businessName = company.businessName,
                                commercialName = company.commercialName.trim(),
                                documentIdentity = DocumentIdentityEntity(
                                    type = company.documentIdentity.type,
                                    number = company.documentIdentity.number,
                                ),
                                fiscalAddress = AddressEntity(
                                    department = company.fiscalAddress.department.name,
                                    province = company.fiscalAddress.province.name,
                                    district = company.fiscalAddress.district.name,
                                    ubigeo = company.fiscalAddress.district.id,
                                    roadType = company.fiscalAddress.roadType,
                                    roadName = company.fiscalAddress.roadName.ifBlankNull(),
                                    roadNumber = company.fiscalAddress.roadNumber?.ifBlankNull(),
                                    roadZone = company.fiscalAddress.roadZone,
                                    roadZoneName = company.fiscalAddress.roadZoneName?.ifBlankNull(),
                                    insideNumber = company.fiscalAddress.insideNumber?.ifBlankNull(),
                                    kilometer = company.fiscalAddress.kilometer?.ifBlankNull(),
                                    allotment = company.fiscalAddress.allotment?.ifBlankNull(),
                                    block = company.fiscalAddress.block?.ifBlankNull(),
                                    departmentNumber = company.fiscalAddress.departmentNumber?.ifBlankNull(),
                                    location = LocationEntity(
                                        latitude = company.fiscalAddress.location.latitude,
                                        longitude = company.fiscalAddress.location.longitude,
                                    ),
                                ),
                                phone = PhoneEntity(
                                    prefix = company.phone.prefix,
                                    number = company.phone.number,
                                ),
                                legalRepresentative = LegalRepresentativeEntity(
                                    firstName = company.legalRepresentative.firstName.ifBlankNull(),
                                    fatherLastName = company.legalRepresentative.fatherLastName.ifBlankNull(),
                                    motherLastName = company.legalRepresentative.motherLastName.ifBlankNull(),
                                    documentIdentity = DocumentIdentityEntity(
                                        type = company.legalRepresentative.documentIdentity.type,
                                        number = company.legalRepresentative.documentIdentity.number,
                                    ),
                                    email = company.legalRepresentative.email,
                                    businessName = company.legalRepresentative.businessName.ifBlankNull(),
                                    birthdate = company.legalRepresentative.birthdate,
                                    phone = PhoneEntity(
                                        prefix = company.legalRepresentative.phone.prefix,
                                        number = company.legalRepresentative.phone.number,
                                    ),
                                ),
                                ciiuPrimary = CiiuEntity(
                                    code = company.ciiu.code,
                                    name = company.ciiu.name,
                                ),
                            ),
                            establishment = EstablishmentEntity(
                                id = establishment.id,
                                name = establishment.name,
                                fullAddress = AddressEntity(
                                    department = establishment.address.department.name,
                                    province = establishment.address.province.name,
                                    district = establishment.address.district.name,
                                    ubigeo = establishment.address.district.id,
                                    roadType = establishment.address.roadType,
                                    roadName = establishment.address.roadName.ifBlankNull(),
                                    roadNumber = establishment.address.roadNumber?.ifBlankNull(),
                                    roadZone = establishment.address.roadZone,
                                    roadZoneName = establishment.address.roadZoneName?.ifBlankNull(),
                                    insideNumber = establishment.address.insideNumber?.ifBlankNull(),
                                    kilometer = establishment.address.kilometer?.ifBlankNull(),
                                    allotment = establishment.address.allotment?.ifBlankNull(),
                                    block = establishment.address.block?.ifBlankNull(),
                                    departmentNumber = establishment.address.departmentNumber?.ifBlankNull(),
                                    location = LocationEntity(
                                        latitude = establishment.address.location.latitude,
                                        longitude = establishment.address.location.longitude,
                                    ),
                                ),
                                location = LocationEntity(
                                    latitude = establishment.address.location.latitude,
                                    longitude = establishment.address.location.longitude,
                                ),
                            ),
                            taxAuthorityCredentials = TaxAuthorityCredentialsEntity(
                                user = taxAuthorityCredentials.user,
                                password = taxAuthorityCredentials.password,
                            ),
                        )
                    )
                }
                // Reached only when execute returns without throwing. This is the only place in
                // the class that sets complete to true.
                _state.update {
                    it.copy(
                        loading = false,
                        complete = true,
                    )
                }
            } catch (e: Exception) {
                // Prints the stack trace and goes on without rethrowing, so the coroutine ends
                // normally and the failure shows only in state.
                e.printStackTrace()
                // Maps the failure to a message kind. A Failure.Conflict is split by its code: for
                // example, a Conflict whose code equals Int.one gives CompanyNotExists, and a code
                // other than Int.zero, Int.one or Int.two falls back to Error.
                val snackbarType =
                    if (e is Failure.Conflict)
                        when (e.code) {
                            Int.zero -> HomeBusinessInformationSummaryVS.SnackbarType.TaxAuthorityCredentials
                            Int.one -> HomeBusinessInformationSummaryVS.SnackbarType.CompanyNotExists
                            Int.two -> HomeBusinessInformationSummaryVS.SnackbarType.CompanyExists
                            else -> HomeBusinessInformationSummaryVS.SnackbarType.Error
                        }
                    else if (e is Failure.NetworkConnection)
                        // A network connection failure gets its own Network message, and any other
                        // exception type becomes the generic Error.
                        HomeBusinessInformationSummaryVS.SnackbarType.Network
                    else HomeBusinessInformationSummaryVS.SnackbarType.Error
                // Clears loading and sets the chosen snackbar type but leaves complete as it was,
                // so a failed submission never marks the flow complete.
                _state.update {
                    it.copy(
                        loading = false,
                        snackbarType = snackbarType,
                    )
                }
            }
        }
    }
}
