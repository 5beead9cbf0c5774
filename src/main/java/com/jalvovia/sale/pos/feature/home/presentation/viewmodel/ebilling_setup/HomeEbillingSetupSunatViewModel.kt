/*
 * Drives a form that sets the electronic billing serials for one establishment and one device,
 * then submits them. The state starts from ids and names read from SharedPreferences through
 * SettingsCore, plus fixed default serials. Every user change replaces the state with a copy
 * through MutableStateFlow.update. Changes to the configuration or to either serial set rerun
 * validateFields, which reads the rest of the form from the current state and may raise a
 * duplicated-serial snackbar while it computes isFormValid. updateEbillingSetup sends the state to
 * the interactor on the IO dispatcher and turns the outcome into isSuccess or a snackbar type.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingCreateEbillingSetupInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.company.EbillingSetupEntity
import com.jalvovia.sale.pos.feature.home.presentation.model.EbillingSerialSequenceVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EbillingVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.ebilling_setup.HomeEbillingSetupSunatVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds one immutable view state; the UI reads state and calls the change methods, and only this
 * class writes _state.
 */
internal class HomeEbillingSetupSunatViewModel(
    internal val onBoardingCreateEbillingSetupInteractor: OnBoardingCreateEbillingSetupInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {
    /**
     * _state must stay above the init block: Kotlin runs property initializers and init blocks in
     * source order, so moving it below would leave it null when init calls update.
     */
    private val _state = MutableStateFlow(HomeEbillingSetupSunatVS())

    init {
        // Establishment defaults use the 001 series and device defaults the 002 series, so every
        // pair that validateFields compares differs from the start (F001 vs F002, B001 vs B002,
        // T001 vs T002). Sequence numbers are left at whatever EbillingSerialSequenceVM defaults
        // to. isFormValid is not computed here, so it keeps the view state's default until the
        // first change.
        _state.update {
            it.copy(
                establishment = EbillingVM(
                    id = SettingsCore.getEstablishmentId(sharedPreferences),
                    name = SettingsCore.getEstablishmentName(sharedPreferences),
                    ebillingSerialSequence = EbillingSerialSequenceVM(
                        invoiceSerial = "F001",
                        invoiceCreditNoteSerial = "F001",
                        invoiceDebitNoteSerial = "F001",
                        ticketSerial = "B001",
                        ticketCreditNoteSerial = "B001",
                        ticketDebitNoteSerial = "B001",
                        referralGuideSerial = "T001"
                    )
                ),
                device = EbillingVM(
                    id = SettingsCore.getDeviceId(sharedPreferences),
                    name = SettingsCore.getDeviceName(sharedPreferences),
                    ebillingSerialSequence = EbillingSerialSequenceVM(
                        invoiceSerial = "F002",
                        invoiceCreditNoteSerial = "F002",
                        invoiceDebitNoteSerial = "F002",
                        ticketSerial = "B002",
                        ticketCreditNoteSerial = "B002",
                        ticketDebitNoteSerial = "B002",
                        referralGuideSerial = "T002"
                    )
                )
            )
        }
    }

    /**
     * Exposes _state typed as a read-only StateFlow, so callers can collect it but not write to
     * it; state.value inside this class reads the same latest value as _state.
     */
    val state: StateFlow<HomeEbillingSetupSunatVS> get() = _state

    /**
     * Replaces only bottomSheetType; the form and isFormValid are copied unchanged. The two
     * methods below do the same for the side sheet and the snackbar.
     */
    fun changeBottomSheetType(bottomSheetType: HomeEbillingSetupSunatVS.BottomSheetType) {
        _state.update {
            it.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSideSheetType(sideSheetType: HomeEbillingSetupSunatVS.SideSheetType) {
        _state.update {
            it.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: HomeEbillingSetupSunatVS.SnackbarType) {
        _state.update {
            it.copy(
                snackbarType = snackbarType
            )
        }
    }

    fun changePseBillingConfiguration(
        pseBillingConfiguration: PseBillingConfigurationEnum
    ) {
        // The new configuration is passed to validateFields explicitly because state still holds
        // the old one while this lambda runs; the establishment and device serials come from the
        // current state. A non-null choice still yields false if any serial pair clashes.
        _state.update {
            it.copy(
                isFormValid = validateFields(pseBillingConfiguration = pseBillingConfiguration),
                pseBillingConfiguration = pseBillingConfiguration
            )
        }
    }

    fun changeEstablishment(ebillingSerialSequence: EbillingSerialSequenceVM) {
        // Only the establishment side is passed in; validateFields fills in the configuration and
        // the device from the current state, and copying keeps the establishment's id and name.
        // Example: with device ticketSerial B002, entering establishment ticketSerial B002 makes
        // isFormValid false and sets the DuplicatedSerial snackbar.
        _state.update {
            it.copy(
                isFormValid = validateFields(establishment = ebillingSerialSequence),
                establishment = it.establishment.copy(
                    ebillingSerialSequence = ebillingSerialSequence
                )
            )
        }
    }

    /**
     * Mirror of changeEstablishment: the device side comes from the argument, while the
     * configuration and the establishment serials come from the current state.
     */
    fun changeDevice(ebillingSerialSequence: EbillingSerialSequenceVM) {
        _state.update {
            it.copy(
                isFormValid = validateFields(device = ebillingSerialSequence),
                device = it.device.copy(
                    ebillingSerialSequence = ebillingSerialSequence
                )
            )
        }
    }

    // Establishment and device must not share any serial; a clash shows the duplicated serial snackbar.
    private fun validateFields(
        pseBillingConfiguration: PseBillingConfigurationEnum? = state.value.pseBillingConfiguration,
        establishment: EbillingSerialSequenceVM = state.value.establishment.ebillingSerialSequence,
        device: EbillingSerialSequenceVM = state.value.device.ebillingSerialSequence
    ): Boolean {
        // A missing configuration makes the form invalid without any snackbar, so no serial is
        // compared until a configuration is chosen.
        if (pseBillingConfiguration.isNull()) {
            return false
        }

        // Only serials of the same document kind are compared across the two sides, and the first
        // clash ends the check. Serials within one side may repeat: the defaults give the
        // establishment F001 for invoice, invoice credit note and invoice debit note, and they
        // still pass.
        if (establishment.invoiceSerial == device.invoiceSerial) {
            // This runs inside the caller's update lambda. Changing _state here makes the caller's
            // compare-and-set fail, so MutableStateFlow.update reruns the caller's lambda on the
            // new value. On that second pass this update changes nothing, and the caller's copy
            // keeps the DuplicatedSerial snackbar.
            _state.update {
                it.copy(
                    snackbarType = HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial
                )
            }
            return false
        }

        if (establishment.invoiceCreditNoteSerial
            == device.invoiceCreditNoteSerial
        ) {
            _state.update {
                it.copy(
                    snackbarType = HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial
                )
            }
            return false
        }

        if (establishment.invoiceDebitNoteSerial
            == device.invoiceDebitNoteSerial
        ) {
            _state.update {
                it.copy(
                    snackbarType = HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial
                )
            }
            return false
        }

        // The ticket checks follow the same pattern; a clash here is reported only when all three
        // invoice pairs differed.
        if (establishment.ticketSerial == device.ticketSerial) {
            _state.update {
                it.copy(
                    snackbarType = HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial
                )
            }
            return false
        }

        if (establishment.ticketCreditNoteSerial
            == device.ticketCreditNoteSerial
        ) {
            _state.update {
                it.copy(
                    snackbarType = HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial
                )
            }
            return false
        }

        if (establishment.ticketDebitNoteSerial
            == device.ticketDebitNoteSerial
        ) {
            _state.update {
                it.copy(
                    snackbarType = HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial
                )
            }
            return false
        }

        // Referral guide is the last of the seven pairs; when it also differs, every compared pair
        // is distinct and the form is valid.
        if (establishment.referralGuideSerial == device.referralGuideSerial) {
            _state.update {
                it.copy(
                    snackbarType = HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial
                )
            }
            return false
        }

        return true
    }

    fun updateEbillingSetup() {
        // Runs in viewModelScope, so the coroutine is cancelled when the ViewModel is cleared.
        // isLoading is set before switching to IO, so the UI can show progress during the request.
        // The entity is built from state.value as it stands when the IO block runs, and
        // isFormValid is not consulted here.
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(isLoading = true)
                }

                withContext(Dispatchers.IO) {
                    // Each serial and its sequence are copied field by field from each side's view
                    // model into EbillingSetupEntity.Ebilling; only the ids travel with them, not
                    // the names.
                    onBoardingCreateEbillingSetupInteractor.execute(
                        OnBoardingCreateEbillingSetupInteractor.Params(
                            EbillingSetupEntity(
                                pseBillingConfiguration = if (state.value.pseBillingConfiguration.isNull()) {
                                    // A null configuration is sent as FirstTimeUse; otherwise the
                                    // chosen value is sent.
                                    PseBillingConfigurationEnum.FirstTimeUse
                                } else {
                                    state.value.pseBillingConfiguration!!
                                },
                                establishment = EbillingSetupEntity.Ebilling(
                                    id = state.value.establishment.id,
                                    invoiceSerial = state.value.establishment.ebillingSerialSequence.invoiceSerial,
                                    invoiceSequence = state.value.establishment.ebillingSerialSequence.invoiceSequence,
                                    invoiceCreditNoteSerial = state.value.establishment.ebillingSerialSequence.invoiceCreditNoteSerial,
                                    invoiceCreditNoteSequence = state.value.establishment.ebillingSerialSequence.invoiceCreditNoteSequence,
                                    invoiceDebitNoteSerial = state.value.establishment.ebillingSerialSequence.invoiceDebitNoteSerial,
                                    invoiceDebitNoteSequence = state.value.establishment.ebillingSerialSequence.invoiceDebitNoteSequence,
                                    ticketSerial = state.value.establishment.ebillingSerialSequence.ticketSerial,
                                    ticketSequence = state.value.establishment.ebillingSerialSequence.ticketSequence,
                                    ticketCreditNoteSerial = state.value.establishment.ebillingSerialSequence.ticketCreditNoteSerial,
                                    ticketCreditNoteSequence = state.value.establishment.ebillingSerialSequence.ticketCreditNoteSequence,
                                    ticketDebitNoteSerial = state.value.establishment.ebillingSerialSequence.ticketDebitNoteSerial,
                                    ticketDebitNoteSequence = state.value.establishment.ebillingSerialSequence.ticketDebitNoteSequence,
                                    referralGuideSerial = state.value.establishment.ebillingSerialSequence.referralGuideSerial,
                                    referralGuideSequence = state.value.establishment.ebillingSerialSequence.referralGuideSequence
                                ),
                                device = EbillingSetupEntity.Ebilling(
                                    id = state.value.device.id,
                                    invoiceSerial = state.value.device.ebillingSerialSequence.invoiceSerial,
                                    invoiceSequence = state.value.device.ebillingSerialSequence.invoiceSequence,
                                    invoiceCreditNoteSerial = state.value.device.ebillingSerialSequence.invoiceCreditNoteSerial,
                                    invoiceCreditNoteSequence = state.value.device.ebillingSerialSequence.invoiceCreditNoteSequence,
                                    invoiceDebitNoteSerial = state.value.device.ebillingSerialSequence.invoiceDebitNoteSerial,
                                    invoiceDebitNoteSequence = state.value.device.ebillingSerialSequence.invoiceDebitNoteSequence,
                                    ticketSerial = state.value.device.ebillingSerialSequence.ticketSerial,
                                    ticketSequence = state.value.device.ebillingSerialSequence.ticketSequence,
                                    ticketCreditNoteSerial = state.value.device.ebillingSerialSequence.ticketCreditNoteSerial,
                                    ticketCreditNoteSequence = state.value.device.ebillingSerialSequence.ticketCreditNoteSequence,
                                    ticketDebitNoteSerial = state.value.device.ebillingSerialSequence.ticketDebitNoteSerial,
                                    ticketDebitNoteSequence = state.value.device.ebillingSerialSequence.ticketDebitNoteSequence,
                                    referralGuideSerial = state.value.device.ebillingSerialSequence.referralGuideSerial,
                                    referralGuideSequence = state.value.device.ebillingSerialSequence.referralGuideSequence
                                )
                            )
                        )
                    )
                }

                // Reached only if execute returns without throwing; nothing in this class sets
                // isSuccess back to false afterwards.
                _state.update {
                    it.copy(
                        isLoading = false,
                        isSuccess = true
                    )
                }
            } catch (e: Exception) {
                // The trace is printed and the exception is then mapped to a snackbar; nothing is
                // rethrown, so the coroutine ends normally.
                e.printStackTrace()

                // Declared without a value. Every branch of the when below assigns it exactly
                // once, which Kotlin's definite-assignment check requires before the update reads
                // it.
                val snackbarType: HomeEbillingSetupSunatVS.SnackbarType
                when (e) {
                    is Failure.Conflict -> {
                        // Codes 0 to 2 map to a missing company, device or establishment. Codes 3
                        // to 11 map to establishment serial-sequence kinds, and 12 to 20 to the
                        // device kinds in the same order, so codes n and n+9 share a document kind
                        // (3 and 12 are both ticket). Any other code falls back to
                        // DuplicatedSerial.
                        when (e.code) {
                            0 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.CompanyNotFound

                            1 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceNotFound

                            2 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentNotFound

                            3 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentTicketSerialSequence

                            4 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentTicketCreditNoteSerialSequence

                            5 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentTicketDebitNoteSerialSequence

                            6 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentInvoiceSerialSequence

                            7 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentInvoiceCreditNoteSerialSequence

                            8 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentInvoiceDebitNoteSerialSequence

                            9 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentOrderSerialSequence

                            10 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentInternalControlSerialSequence

                            11 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.EstablishmentReferralGuideSerialSequence

                            12 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceTicketSerialSequence

                            13 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceTicketCreditNoteSerialSequence

                            14 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceTicketDebitNoteSerialSequence

                            15 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceInvoiceSerialSequence

                            16 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceInvoiceCreditNoteSerialSequence

                            17 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceInvoiceDebitNoteSerialSequence

                            18 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceOrderSerialSequence

                            19 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceInternalControlSerialSequence

                            20 -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DeviceReferralGuideSerialSequence

                            else -> snackbarType =
                                HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial
                        }
                    }

                    is Failure.NetworkConnection -> {
                        // A connection failure gets its own Network snackbar; every other
                        // exception type maps to the generic Error.
                        snackbarType = HomeEbillingSetupSunatVS.SnackbarType.Network
                    }

                    else -> {
                        snackbarType = HomeEbillingSetupSunatVS.SnackbarType.Error
                    }
                }

                // isLoading is cleared on failure too, so the loading indicator stops whichever
                // path ends the call; isSuccess is left as it was.
                _state.update {
                    it.copy(
                        isLoading = false,
                        snackbarType = snackbarType
                    )
                }
            }
        }
    }
}
