/*
 * Holds immutable screen state for editing an existing sub-category: loading, action-enabled and
 * updated flags, the ids, name and code, and which bottom sheet, side sheet or snackbar is shown.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * Unlike the create state, id defaults to empty, so it stays empty until a copy or constructor
 * call supplies one.
 */
data class SubCategoryProductUpdateVS(
    val loading: Boolean = false,
    val idCategoryProduct: String = String.empty,
    val id: String = String.empty,
    val name: String = String.empty,
    val code: String = String.empty,
    val actionEnabled: Boolean = false,
    val updated: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * colorStatusDefault is null for None, so no status color goes with an absent snackbar.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }
}
