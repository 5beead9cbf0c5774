/*
 * Holds the state of a supplier form as one immutable value: a loading flag, identity and contact
 * fields, enable flags, and which bottom sheet, side sheet or snackbar is shown. Changes are made
 * by creating copies of it.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * The defaults describe an empty Person-type form with nothing enabled and no sheet or snackbar
 * shown; as a data class it compares by value.
 */
data class SupplierEditVS(
    val loading : Boolean = false,
    val id: String = String.empty,
    val idEntity : String? = null,
    val type: EntityTypeEnum = EntityTypeEnum.Person,
    val documentIdentity : DocumentIdentityVM = DocumentIdentityVM(),
    val firstName : String = String.empty,
    val lastName : String = String.empty,
    val businessName : String = String.empty,
    val commercialName : String = String.empty,
    val email : String = String.empty,
    val phone : PhoneVM = PhoneVM(),
    val documentEnabled: Boolean = false,
    val actionEnabled: Boolean = false,
    val updated : Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType : SnackbarType = SnackbarType.None
) {

    /**
     * This interface is open rather than sealed, so a when over it needs an else branch; None
     * means no bottom sheet is shown.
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
     * Being sealed allows exhaustive when checks; every case here passes no color, so
     * colorStatusDefault stays null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
        data object Network : SnackbarType()
        data object Update: SnackbarType()
        data object CreateExistsDocument : SnackbarType()
        data object CreateExistsEmail : SnackbarType()
        data object CreateExistsSupplier : SnackbarType()
        data object PersonNotFound : SnackbarType()
    }
}
