package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal object ComposableSingletonsLabelValueKt {
  /**
   * Serves as the endBox of the LabelValue in ComposableSingletonsLabelValueKt2.
   */
  public val lambda_1:  @Composable
      () -> Unit = @Composable {
    ComposableSingletonsLabelValueKt1()
  }

  public val lambda_2:  @Composable
      (WindowSizeEnum) -> Unit = @Composable {
    ComposableSingletonsLabelValueKt2(it)
  }
}
