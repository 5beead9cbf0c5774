/*
 * Immutable view state for the SUNAT e-billing setup. As a data class, each update makes a new
 * instance through copy(), and equality compares all nine fields. Three sealed hierarchies pick
 * which bottom sheet, side sheet and snackbar is showing. Each has a None default, so a when over
 * them can be exhaustive without an else branch.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.ebilling_setup

import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.home.presentation.model.EbillingVM

/**
 * State of the SUNAT e-billing setup: PSE configuration (null until chosen), the establishment and
 * device series, form validity, loading and success flags, and at most one bottom sheet, side
 * sheet and snackbar at a time.
 */
data class HomeEbillingSetupSunatVS(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val isFormValid: Boolean = false,
    val pseBillingConfiguration: PseBillingConfigurationEnum? = null,
    val establishment: EbillingVM = EbillingVM(),
    val device: EbillingVM = EbillingVM(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    // The screen reads the success flag under this name.
    val complete: Boolean get() = isSuccess

    /**
     * PseBillingSetupType is the only sheet besides None. Data objects compare by value and print
     * their name, which helps in when checks and logs.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object PseBillingSetupType : BottomSheetType
    }

    /**
     * Establishment and Device name the two side sheets, and None keeps both closed.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object Establishment : SideSheetType
        data object Device : SideSheetType
    }

    /**
     * Only None passes a color (Neutral); every other snackbar type leaves colorStatusDefault
     * null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType(ColorStatusDefault.Neutral)
        data object Error : SnackbarType()
        data object Network : SnackbarType()
        data object DuplicatedSerial : SnackbarType()
        /**
         * The three NotFound cases cover the company, the establishment and the device. As objects
         * they carry no detail, so any message text has to come from wherever the type is turned
         * into text.
         */
        data object CompanyNotFound : SnackbarType()
        data object EstablishmentNotFound : SnackbarType()
        data object DeviceNotFound : SnackbarType()
        /**
         * The serial-sequence cases form two parallel groups of nine, one for the establishment
         * and one for the device. Both cover the same document kinds in the same order, so a new
         * document kind needs a case in each group.
         */
        data object EstablishmentInvoiceSerialSequence : SnackbarType()
        data object EstablishmentInvoiceCreditNoteSerialSequence : SnackbarType()
        data object EstablishmentInvoiceDebitNoteSerialSequence : SnackbarType()
        data object EstablishmentTicketSerialSequence : SnackbarType()
        data object EstablishmentTicketCreditNoteSerialSequence : SnackbarType()
        data object EstablishmentTicketDebitNoteSerialSequence : SnackbarType()
        data object EstablishmentOrderSerialSequence : SnackbarType()
        data object EstablishmentReferralGuideSerialSequence : SnackbarType()
        data object EstablishmentInternalControlSerialSequence : SnackbarType()
        /**
         * The device group mirrors the establishment group above it, case for case.
         */
        data object DeviceInvoiceSerialSequence : SnackbarType()
        data object DeviceInvoiceCreditNoteSerialSequence : SnackbarType()
        data object DeviceInvoiceDebitNoteSerialSequence : SnackbarType()
        data object DeviceTicketSerialSequence : SnackbarType()
        data object DeviceTicketCreditNoteSerialSequence : SnackbarType()
        data object DeviceTicketDebitNoteSerialSequence : SnackbarType()
        data object DeviceOrderSerialSequence : SnackbarType()
        data object DeviceReferralGuideSerialSequence : SnackbarType()
        data object DeviceInternalControlSerialSequence : SnackbarType()
    }
}
