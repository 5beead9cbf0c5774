/*
 * Holds the immutable screen state for product availability: the list of items, a loading flag,
 * search and display modes, an availability filter, search terms, and which bottom sheet and
 * snackbar are showing. The defaults describe an idle grid with no items, no filter and no
 * overlay.
 */
package com.jalvovia.sale.pos.feature.product_availability.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.product_availability.presentation.model.ProductsAvailabilityVM

data class ProductsAvailabilityVS(
    val loading: Boolean = false,
    val productsAvailability: List<ProductsAvailabilityVM> = emptyList(),
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.Grid,
    val available: Boolean? = null,
    val terms: String = String.empty,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data class ChannelsAvailability(
            val productAvailability: ProductsAvailabilityVM,
        ) : BottomSheetType
    }

    /**
     * Each snackbar kind passes its colour to this constructor, and None passes Neutral instead of
     * the null default.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        data object None : SnackbarType(ColorStatusDefault.Neutral)
    }
}
