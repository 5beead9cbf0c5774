/*
 * Draws SaleVoidProcessingNewScreen with the padding it is given and uiStateData as its state. The
 * ColumnScope is taken but never read, and this object is what lambda_10 calls.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum

internal object SaleVoidProcessingPanelContentSecond {
  @Composable
  operator fun invoke(columnScope: ColumnScope, contentPadding: PaddingValues) {
    // Passes a callback that ignores its String and PaymentVoidActionEnum arguments, so any void
    // action raised here has no effect.
    SaleVoidProcessingNewScreen(
      contentPadding,
      uiStateData,
      fun(_: String, _: PaymentVoidActionEnum) {},
    )
  }
}
