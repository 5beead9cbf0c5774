/*
 * Selects which bottom sheet, if any, the cash amount screen shows.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.cash

sealed interface BottomSheetType {
    data object None : BottomSheetType
    data object Tip : BottomSheetType
    data object Amount : BottomSheetType
}
