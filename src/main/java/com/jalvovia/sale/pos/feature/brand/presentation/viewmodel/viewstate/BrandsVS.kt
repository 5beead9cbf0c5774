/*
 * Immutable state for a brand list screen: a loading flag, the brands, search terms and mode,
 * display mode and the open side sheet; a new instance starts loading, empty, in grid mode.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM

data class BrandsVS(
    val loading: Boolean = true,
    val brands: List<BrandVM> = listOf(),
    val terms: String = String.empty,
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.Grid,
    val sideSheetType: SideSheetType = SideSheetType.None,
) {
    sealed interface SideSheetType {
        data object None: SideSheetType
        data object Create: SideSheetType
        /**
         * Only Edit carries data, the brand whose sheet is open; None and Create are singletons
         * compared by identity.
         */
        data class Edit(val brand: BrandVM): SideSheetType
    }
}
