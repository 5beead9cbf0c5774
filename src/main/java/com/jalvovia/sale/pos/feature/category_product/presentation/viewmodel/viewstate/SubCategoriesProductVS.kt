/*
 * Immutable state for the product subcategory screen: loading, connectivity, the parent category
 * id, search input, display mode, the items shown and which overlay is open. Each overlay is a
 * sealed type whose None case means nothing is shown.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM

/**
 * The defaults describe an idle, online grid with no category id, no search terms and no items.
 */
data class SubCategoriesProductVS(
    val loadingType: LoadingType = LoadingType.None,
    val internet: Boolean = true,
    val idCategoryProduct: String = String.empty,
    val terms: String = String.empty,
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.Grid,
    val subCategoriesProduct: List<SubCategoryProductVM> = emptyList(),

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    // 1 = Loading
    sealed interface LoadingType {
        data object None : LoadingType
        data object Loading : LoadingType
    }

    sealed interface BottomSheetType {
        /**
         * None is the only case, so this state cannot describe an open bottom sheet.
         */
        data object None : BottomSheetType
    }


    // 2 = Side Sheet
    sealed interface SideSheetType {
        data object None : SideSheetType
        /**
         * Create is the only side sheet this state can request.
         */
        data object Create : SideSheetType
    }

    // 3 = Snackbar
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        /**
         * None passes no color, so colorStatusDefault stays null; only cases that pass a
         * ColorStatusDefault carry one.
         */
        data object None : SnackbarType()
    }
}
