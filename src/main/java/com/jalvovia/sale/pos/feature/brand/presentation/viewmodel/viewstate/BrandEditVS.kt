/*
 * Holds the immutable state of the brand-edit screen: the create-screen fields plus an updated
 * flag. Every field has a default, and as a data class it is changed through copy. Each sheet and
 * snackbar type declares only None.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class BrandEditVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val name: String = String.empty,
    val actionEnabled: Boolean = false,
    val updated: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * None relies on the constructor default, so its colorStatusDefault is null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }
}
