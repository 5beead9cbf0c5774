/*
 * A closed set of three sheet states, so a `when` over them needs no else branch.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

sealed interface BottomSheetType {
    data object None : BottomSheetType
    data object Amount : BottomSheetType
    data object Tip : BottomSheetType
}
