/*
 * Immutable screen state for a supplier list: loaded rows, display and search settings, and which
 * sheet or snackbar is shown, with defaults describing an idle grid with nothing open.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SuppliersVM

/**
 * Every field has a default, so SuppliersVS() is a complete starting state, and copy changes
 * single fields while keeping the rest.
 */
data class SuppliersVS(
    val loading: Boolean = false,
    val suppliers: List<SuppliersVM> = listOf(),
    val displayMode: DisplayModeEnum = DisplayModeEnum.Grid,
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val terms: String = String.empty,
    val type: EntityTypeEnum? = null,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    /**
     * The private constructor limits subclasses to the nested objects, so AddSupplier always
     * carries Success and None carries null.
     */
    sealed class SnackbarType private constructor(val colorStatusDefault: ColorStatusDefault? = null) {

        data object AddSupplier : SnackbarType(colorStatusDefault = ColorStatusDefault.Success)

        data object None : SnackbarType()
    }

    sealed interface BottomSheetType {

        data object None : BottomSheetType
    }

    /**
     * Being sealed, a when over this type is exhaustive with just the Create and None branches.
     */
    sealed interface SideSheetType {

        data object Create : SideSheetType

        data object None : SideSheetType
    }

}
