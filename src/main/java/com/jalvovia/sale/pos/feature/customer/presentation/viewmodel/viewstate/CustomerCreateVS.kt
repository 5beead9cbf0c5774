/*
 * Holds one immutable snapshot of the customer creation form: a loading flag, identity and contact
 * fields for a person or a company, whether the action is enabled, and which bottom sheet, side
 * sheet and snackbar are shown. Sheet and snackbar choices are singleton objects, so equality
 * checks compare them directly.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * Every field has a default, so CustomerCreateVS() starts with empty strings, Person type, Male
 * gender, both flags false and no sheet or snackbar; since all fields are val, changes go through
 * copy.
 */
data class CustomerCreateVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val idEntity: String = String.empty,
    val type: EntityTypeEnum = EntityTypeEnum.Person,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val businessName: String = String.empty,
    val commercialName: String = String.empty,
    val email: String = String.empty,
    val phone: PhoneVM = PhoneVM(),
    val gender: GenderEnum = GenderEnum.Male,
    val address: String = String.empty,
    val actionEnabled: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * As a plain interface rather than sealed, a when over it needs an else branch.
     */
    interface BottomSheetType {
        data object None : BottomSheetType
        data object TypeDocumentIdentity : BottomSheetType
        data object DocumentIdentityNumber : BottomSheetType
        data object PhoneNumber : BottomSheetType
    }

    interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * No listed object passes colorStatusDefault, so it stays null for each of them.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
        data object Network : SnackbarType()
        data object PersonNotFound : SnackbarType()
        data object CompanyNotFound : SnackbarType()
        data object Create : SnackbarType()
        data object CreateExistsCustomer : SnackbarType()
        data object CreateExistsEmail : SnackbarType()
        data object CreateExistsDocument : SnackbarType()
    }
}
