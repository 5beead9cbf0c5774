/*
 * Immutable state of the category list screen; defaults start loading with connectivity assumed,
 * no search terms or search mode, grid display, an empty list and no side sheet.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM

data class CategoriesProductVS(
    val loading: Boolean = true,
    val internet: Boolean = true,
    val terms: String = String.empty,
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.Grid,
    val categoriesProduct: List<CategoryProductVM> = emptyList(),
    val sideSheetType: SideSheetType = SideSheetType.None
) {
    /**
     * Only None and Create implement this sealed type, so a when over it is exhaustive without an
     * else branch.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object Create : SideSheetType
    }
}
