package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

internal object ComposableSingletonsSaleVoidProcessingNewScreenKt13 {
  @Composable
  operator fun invoke(it: WindowSizeEnum) {
    // Panel shows neither top text nor top progress; its buttons come only from the shared
    // lambda_7 content.
    SetPanel(
      hasTextTop = false,
      hasProgressTop = false,
      buttons = ComposableSingletonsSaleVoidProcessingNewScreenKt.lambda_7,
    )
  }
}
