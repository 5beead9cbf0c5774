package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal object ComposableSingletonsKeypadKt {
  public val lambda_1:  @Composable
      (WindowSizeEnum) -> Unit = @Composable {
    // Forwards the window size, but KeypadSample never reads it.
    KeypadSample(it)
  }
}
