/*
 * Closed set of two singleton cases, None and Amount, allowing exhaustive when-matching.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.third_party

sealed interface BottomSheetType {

    data object None: BottomSheetType

    data object Amount : BottomSheetType
}
