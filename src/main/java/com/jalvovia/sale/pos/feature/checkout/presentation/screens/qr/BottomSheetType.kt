/*
 * Marks which QR screen sheet is open: amount, tip, or none.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.qr

internal interface BottomSheetType {
  data object Amount : BottomSheetType

  data object None : BottomSheetType

  data object Tip : BottomSheetType
}
