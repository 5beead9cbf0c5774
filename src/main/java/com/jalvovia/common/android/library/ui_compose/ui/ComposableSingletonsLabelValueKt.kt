/*
 * Keeps two composable lambdas in one object, each created once: a red bar, and a forwarder that
 * passes the window size to LabelValueSample.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal object ComposableSingletonsLabelValueKt {
  /**
   * Serves as the endBox of the LabelValue in LabelValueSample.
   */
  public val lambda_1:  @Composable
      () -> Unit = @Composable {
    LabelValueRedBar()
  }

  public val lambda_2:  @Composable
      (WindowSizeEnum) -> Unit = @Composable {
    LabelValueSample(it)
  }
}
