/*
 * Holds the editable form state for a company's legal representative and publishes it as a
 * StateFlow for the screen to observe. Each change method copies the current state with the new
 * value and recomputes actionEnabled through validateFields. Entering a document number starts a
 * census lookup off the main thread; its result fills the form, and a failure clears the number
 * and picks a snackbar. The document type should be set before the number, because changing the
 * type wipes every field and the lookup reads the type from the current state.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.DocumentIdentityVMMapper
import com.jalvovia.base.android.library.base.features.base.presentation.model.mapper.PhoneVMMapper
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetCurrentLegalRepresentativeFromCensusByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.home.presentation.model.LegalRepresentativeVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyLegalRepresentativeVS
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class HomeBusinessInformationCompanyLegalRepresentativeViewModel(
    private val companyGetCurrentLegalRepresentativeFromCensusByDocumentIdentityInteractor: CompanyGetCurrentLegalRepresentativeFromCensusByDocumentIdentityInteractor
) : CoreViewModel() {

    /** [DocumentIdentityVMMapper] */
    private val documentIdentityVMMapper = DocumentIdentityVMMapper()
    /** [PhoneVMMapper] */
    private val phoneVMMapper = PhoneVMMapper()

    /**
     * Only this class writes the state, always through update and copy; the public state property
     * exposes it read-only.
     */
    private val _state: MutableStateFlow<HomeBusinessInformationCompanyLegalRepresentativeVS> =
        MutableStateFlow(HomeBusinessInformationCompanyLegalRepresentativeVS())

    val state: StateFlow<HomeBusinessInformationCompanyLegalRepresentativeVS>
        get() = _state

    /**
     * Changes just the snackbar field, leaving the form values and actionEnabled as they were.
     */
    fun changeSnackbarType(snackbarType: HomeBusinessInformationCompanyLegalRepresentativeVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    /**
     * Changes just the bottom sheet field, like changeSnackbarType.
     */
    fun changeBottomSheetType(bottomSheetType: HomeBusinessInformationCompanyLegalRepresentativeVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    /**
     * Every value passed to validateFields comes from the given model rather than the defaults,
     * since the defaults read _state.value, which still holds the old form during this update.
     */
    fun changeLegalRepresentative(legalRepresentative: LegalRepresentativeVM) {
        _state.update {
            it.copy(
                documentIdentity = legalRepresentative.documentIdentity,
                businessName = legalRepresentative.businessName,
                email = legalRepresentative.email,
                firstName = legalRepresentative.firstName,
                fatherLastName = legalRepresentative.fatherLastName,
                motherLastName = legalRepresentative.motherLastName,
                phone = legalRepresentative.phone,
                birthdate = legalRepresentative.birthdate,
                actionEnabled = validateFields(
                    documentIdentity = legalRepresentative.documentIdentity,
                    email = legalRepresentative.email,
                    firstName = legalRepresentative.firstName,
                    fatherLastName = legalRepresentative.fatherLastName,
                    motherLastName = legalRepresentative.motherLastName,
                    phoneNumber = legalRepresentative.phone.number,
                    birthdate = legalRepresentative.birthdate
                )
            )
        }
    }

    /**
     * Starts a blank form for the new type: the identity is rebuilt from the type alone, so any
     * earlier number is dropped, and the action stays disabled until fields are filled again.
     */
    fun changeTypeDocumentIdentity(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        _state.update {
            it.copy(
                documentIdentity = DocumentIdentityVM(
                    type = typeDocumentIdentity
                ),
                businessName = String.empty,
                email = String.empty,
                firstName = String.empty,
                fatherLastName = String.empty,
                motherLastName = String.empty,
                phone = PhoneVM(),
                birthdate = null,
                actionEnabled = false
            )
        }
    }

    /**
     * Loading is set to true before the lookup and back to false on both the success and the
     * failure path.
     */
    fun changeDocumentIdentityNumber(documentIdentityNumber: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true
                    )
                }
                // The lookup runs on the IO dispatcher; a null result is turned into
                // Failure.NotFound so that the catch below shows the document-not-exists snackbar.
                val result = withContext(Dispatchers.IO) {
                    // The type is read from the state when the lookup starts, paired with the
                    // number typed by the user.
                    val params = CompanyGetCurrentLegalRepresentativeFromCensusByDocumentIdentityInteractor.Params(
                        documentIdentity = DocumentIdentityEntity(
                            type = _state.value.documentIdentity.type,
                            number = documentIdentityNumber
                        )
                    )
                    companyGetCurrentLegalRepresentativeFromCensusByDocumentIdentityInteractor.execute(params)
                } ?: throw Failure.NotFound
                // The stored identity comes from the lookup result, not from the typed input; null
                // text fields become empty strings and a missing phone becomes an empty phone
                // model.
                val documentIdentity = documentIdentityVMMapper.map(result.documentIdentity)
                val businessName = result.businessName.ifNullEmpty()
                val email = result.email.ifNullEmpty()
                val firstName = result.firstName.ifNullEmpty()
                val fatherLastName = result.fatherLastName.ifNullEmpty()
                val motherLastName = result.motherLastName.ifNullEmpty()
                val phone = phoneVMMapper.mapOrEmpty(result.phone)
                val birthdate = result.birthdate
                // validateFields gets every value explicitly because its defaults would read the
                // state before this write; the phone number is taken straight from the result,
                // falling back to empty when the phone is null.
                _state.update {
                    it.copy(
                        loading = false,
                        documentIdentity = documentIdentity,
                        businessName = businessName,
                        email = email,
                        firstName = firstName,
                        fatherLastName = fatherLastName,
                        motherLastName = motherLastName,
                        phone = phone,
                        birthdate = birthdate,
                        actionEnabled = validateFields(
                            documentIdentity = documentIdentity,
                            email = email,
                            firstName = firstName,
                            fatherLastName = fatherLastName,
                            motherLastName = motherLastName,
                            phoneNumber = result.phone?.number.ifNullEmpty(),
                            birthdate = birthdate
                        )
                    )
                }
            } catch (error: Exception) {
                // Errors map to snackbars: NotFound gives DocumentNotExists, NetworkConnection
                // gives Network and any other exception gives None.
                error.printStackTrace()

                /** Change Snackbar type */
                val snackbarType = when (error) {
                    is Failure.NotFound -> HomeBusinessInformationCompanyLegalRepresentativeVS.SnackbarType.DocumentNotExists
                    is Failure.NetworkConnection -> HomeBusinessInformationCompanyLegalRepresentativeVS.SnackbarType.Network
                    else -> HomeBusinessInformationCompanyLegalRepresentativeVS.SnackbarType.None
                }

                // Only the document number is cleared; the type and the other fields keep their
                // values while loading is turned off.
                _state.update {
                    it.copy(
                        documentIdentity = it.documentIdentity.copy(
                            number = String.empty
                        ),
                        loading = false,
                        snackbarType = snackbarType
                    )
                }
            }
        }
    }

    /**
     * Only the edited value is passed to validateFields; the other fields fall back to the current
     * state, which this update has not changed yet.
     */
    fun changeFirstName(firstName: String) {
        _state.update {
            it.copy(
                firstName = firstName,
                actionEnabled = validateFields(firstName = firstName)
            )
        }
    }

    /**
     * Same pattern as changeFirstName for the father's last name.
     */
    fun changeFatherLastName(fatherLastName: String) {
        _state.update {
            it.copy(
                fatherLastName = fatherLastName,
                actionEnabled = validateFields(fatherLastName = fatherLastName)
            )
        }
    }

    /**
     * Same pattern as changeFirstName for the mother's last name.
     */
    fun changeMotherLastName(motherLastName: String) {
        _state.update {
            it.copy(
                motherLastName = motherLastName,
                actionEnabled = validateFields(motherLastName = motherLastName)
            )
        }
    }

    /**
     * Same pattern as changeFirstName; validation only checks that the email is not blank, not its
     * format.
     */
    fun changeEmail(email: String) {
        _state.update {
            it.copy(
                email = email,
                actionEnabled = validateFields(email = email)
            )
        }
    }

    /**
     * The phone is always rebuilt with a fixed prefix string and the typed number, replacing
     * whatever prefix the state held before.
     */
    fun changePhoneNumber(phoneNumber: String) {
        _state.update {
            it.copy(
                phone = PhoneVM(
                    "+51",
                    phoneNumber
                ),
                actionEnabled = validateFields(phoneNumber = phoneNumber)
            )
        }
    }

    /**
     * Same pattern as changeFirstName; the age rule in validateFields uses this date.
     */
    fun changeBirthdate(birthdate: Date) {
        _state.update {
            it.copy(
                birthdate = birthdate,
                actionEnabled = validateFields(birthdate = birthdate)
            )
        }
    }

    /** Generate boolean [validateFields] */
    private fun validateFields(
        documentIdentity: DocumentIdentityVM = _state.value.documentIdentity,
        email: String = _state.value.email,
        firstName: String = _state.value.firstName,
        fatherLastName: String = _state.value.fatherLastName,
        motherLastName: String = _state.value.motherLastName,
        phoneNumber: String = _state.value.phone.number,
        birthdate: Date? = _state.value.birthdate
    ): Boolean {
        // The order of the branches matters. Email and phone number are required for every type,
        // and a Ruc identity is accepted with only those two. Any other type also needs all three
        // names and a birthdate. The earlier branch returns false when the birthdate is null, so
        // the not-null assertion below always has a value.
        return when {
            (email.isBlank() || phoneNumber.isBlank()) -> false
            (documentIdentity.type == TypeDocumentIdentityEnum.Ruc) -> true
            (firstName.isBlank() || fatherLastName.isBlank() || motherLastName.isBlank() || !birthdate.isNotNull()) -> false
            // The legal representative must be at least 18 years old
            (birthdate!!.time > Calendar.getInstance().apply {
                // The cutoff is midnight, in the device's default time zone, exactly 18 years
                // before today. A birthdate exactly 18 years ago passes only if its time of day is
                // midnight; the same day at any later time falls after the cutoff and fails.
                add(Calendar.YEAR, -18)
                set(Calendar.HOUR_OF_DAY, Int.zero)
                set(Calendar.MINUTE, Int.zero)
                set(Calendar.SECOND, Int.zero)
                set(Calendar.MILLISECOND, Int.zero)
            }.timeInMillis) -> false
            else -> true
        }
    }

}
