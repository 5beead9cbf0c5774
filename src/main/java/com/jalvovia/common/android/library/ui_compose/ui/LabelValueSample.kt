/*
 * Preview sample that shows a LabelValue titled "Title" in the alert status colours, with its
 * content taken from a lambda held in ComposableSingletonsLabelValueKt.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * Called as LabelValueSample(windowSize) through the invoke operator.
 */
internal object LabelValueSample {
  @Composable
  public operator fun invoke(windowSize: WindowSizeEnum) {
    // The window size is unused; the content reuses the shared red bar.
    LabelValue(
      label = "Title",
      colors = LabelValueDefaults.colors(colorStatus = ColorStatusDefault.Alert.colorStatus()),
      content = ComposableSingletonsLabelValueKt.lambda_1,
    )
  }
}
