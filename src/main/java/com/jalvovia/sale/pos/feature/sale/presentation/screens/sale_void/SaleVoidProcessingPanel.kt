/*
 * Fills a SetPanel with the shared lambda_7 content, which draws the processing screen; the
 * WindowSizeEnum argument is not read, so every size gets the same panel.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

internal object SaleVoidProcessingPanel {
  @Composable
  operator fun invoke(it: WindowSizeEnum) {
    // Panel content comes only from the shared
    // lambda_7 content.
    SetPanel(
      content = ComposableSingletonsSaleVoidProcessingNewScreenKt.lambda_7,
    )
  }
}
