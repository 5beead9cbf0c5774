/*
 * Sealed set of three singleton cases, so a `when` over them can be exhaustive.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

sealed interface BottomSheetType {
    data object Amount : BottomSheetType
    data object BankAccount : BottomSheetType
    data object None : BottomSheetType
}
