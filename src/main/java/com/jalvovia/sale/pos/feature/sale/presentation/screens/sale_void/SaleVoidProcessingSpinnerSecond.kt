/*
 * Shows CircularProgressInfinite with no arguments, so its size, colour and motion come only from
 * that component's defaults.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

internal object SaleVoidProcessingSpinnerSecond {
  @Composable
  operator fun invoke() {
    // Indefinite spinner with no progress value, so nothing here tracks completion.
    CircularProgressInfinite()
  }
}
