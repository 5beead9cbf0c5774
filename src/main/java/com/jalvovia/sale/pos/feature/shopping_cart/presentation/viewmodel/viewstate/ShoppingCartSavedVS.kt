/*
 * Immutable view state holding a loading flag that starts true, a list of ShoppingCartNewVM items,
 * a consumption surcharge switch with its percent, and the bottom sheet currently requested.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM

data class ShoppingCartSavedVS (
    val loading : Boolean = true,
    val shoppingCarts : List<ShoppingCartNewVM> = emptyList(),
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val bottomSheetType : BottomSheetType = BottomSheetType.None
) {
    /**
     * Sealed, so a when expression over the sheet type must cover both None and DeleteAll.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DeleteAll : BottomSheetType
    }
}
