/*
 * Holds the screen state for a supplier contact form: field values, loading and action flags, and
 * which bottom sheet, side sheet or snackbar is showing. The defaults give an empty form that is
 * not loading, with no overlay open. Being a data class, two states with equal fields compare
 * equal.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class SupplierContactVS(
    val loading: Boolean = false,
    val idSupplier: String = String.empty,
    val id: String = String.empty,
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val email: String = String.empty,
    val type: ContactTypeEnum? = null,
    val phone: PhoneVM? = null,
    val documentIdentity: DocumentIdentityVM = DocumentIdentityVM(),
    val actionEnabled: Boolean = false,
    val upsert: Boolean = false,
    val idEntity: String? = null,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * Both shown subclasses use the default, so colorStatusDefault is null for each.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object Network : SnackbarType()

        data object None : SnackbarType()
    }

    /**
     * Each object selects one bottom sheet; None, the default, means none is open.
     */
    sealed interface BottomSheetType {
        data object Type : BottomSheetType

        data object TypeDocumentIdentity : BottomSheetType

        data object DocumentIdentityNumber : BottomSheetType

        data object Phone : BottomSheetType

        data object None : BottomSheetType
    }

    /**
     * None is the only case, so sideSheetType can hold nothing else.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
    }
}
