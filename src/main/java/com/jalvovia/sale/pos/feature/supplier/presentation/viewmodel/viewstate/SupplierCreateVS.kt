/*
 * Immutable UI state for a supplier-creation form. It holds the entered supplier data (entity
 * type, identity document, names, email and phone), a loading flag and whether the main action is
 * enabled. It also says which bottom sheet, side sheet or snackbar should show, with None meaning
 * nothing shown. The defaults describe an empty Person form with no overlays, and as a data class
 * each change can be made with copy().
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class SupplierCreateVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val idEntity: String? = null,
    val type: EntityTypeEnum = EntityTypeEnum.Person,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val businessName: String = String.empty,
    val commercialName: String = String.empty,
    val email: String = String.empty,
    val phone: PhoneVM = PhoneVM(),
    val actionEnabled: Boolean = false,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * Every case here calls the constructor without an argument, so colorStatusDefault is null for
     * all eight cases declared here.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
        data object Network : SnackbarType()
        data object Create : SnackbarType()
        data object CreateExistsSupplier : SnackbarType()
        data object CreateExistsEmail : SnackbarType()
        data object CreateExistsDocument : SnackbarType()
        data object CompanyNotFound : SnackbarType()
        data object PersonNotFound : SnackbarType()
    }

    /**
     * Each case is a singleton data object, so a when over this type can match them by identity.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object TypeDocumentIdentity : BottomSheetType
        data object DocumentIdentityNumber : BottomSheetType
        data object PhoneNumber : BottomSheetType
    }

    /**
     * Only None is declared here, and it is also the default in the state.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
    }
}
