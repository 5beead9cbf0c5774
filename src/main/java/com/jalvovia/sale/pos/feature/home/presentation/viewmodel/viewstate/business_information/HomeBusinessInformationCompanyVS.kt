/*
 * Holds the state of a company's business information screen as one immutable value: a loading
 * flag, the company's fields, and which bottom sheet, side sheet or snackbar is showing. Each
 * overlay is a single sealed value that defaults to None, so at most one of each kind is open at a
 * time. Changes are made by building a new value with the data class copy function.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.home.presentation.model.AddressVM
import com.jalvovia.sale.pos.feature.home.presentation.model.CiiuVM
import com.jalvovia.sale.pos.feature.home.presentation.model.LegalRepresentativeVM

/**
 * A default instance starts with loading set to true, the id and name fields set to String.empty,
 * and a document identity of type Ruc, so it describes a screen whose data has not yet loaded.
 */
data class HomeBusinessInformationCompanyVS(
    val loading: Boolean = true,
    val canChangeDocumentIdentity: Boolean = false,
    val id: String = String.empty,
    val businessName: String = String.empty,
    val commercialName: String = String.empty,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(
        TypeDocumentIdentityEnum.Ruc
    ),
    val phone: PhoneVM = PhoneVM(),
    val ciiu: CiiuVM = CiiuVM(),
    val legalRepresentative: LegalRepresentativeVM = LegalRepresentativeVM(),
    val fiscalAddress: AddressVM = AddressVM(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * Holds one value, so opening a bottom sheet replaces any sheet already open, and None means
     * no bottom sheet is showing.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object CompanyPhoneNumber : BottomSheetType
        data object CompanyRuc : BottomSheetType
    }

    /**
     * Works the same way as BottomSheetType, but for side sheets.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object CompanyCiiu : SideSheetType
        data object CompanyLegalRepresentative : SideSheetType
    }

    /**
     * Every subtype here except None passes no argument, so their colorStatusDefault is null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object Network : SnackbarType()
        /**
         * This is the only snackbar type with a non-null color, ColorStatusDefault.Neutral.
         */
        data object None : SnackbarType(ColorStatusDefault.Neutral)
        data object CompanyDisabled : SnackbarType()
        data object CompanyExists : SnackbarType()
        data object CompanyNotFound : SnackbarType()
        data object CompanyDocumentNotExists : SnackbarType()
        data object ValidatePhoneNumber : SnackbarType()
        data object ValidateCiiu : SnackbarType()
        data object ValidateLegalRepresentativeEmail : SnackbarType()
        data object ValidateLegalRepresentativePhoneNumber : SnackbarType()
        data object ValidateLegalRepresentativeFatherLastName : SnackbarType()
        data object ValidateLegalRepresentativeDocumentIdentityNumber : SnackbarType()
        data object ValidateLegalRepresentativeFirstName : SnackbarType()
        data object ValidateLegalRepresentativeBusinessName : SnackbarType()
        data object ValidateLegalRepresentativeMotherLastName : SnackbarType()
        data object ValidateCommercialName : SnackbarType()
    }
}
