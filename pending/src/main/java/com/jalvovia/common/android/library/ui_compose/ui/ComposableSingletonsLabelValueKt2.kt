package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

internal object ComposableSingletonsLabelValueKt2 {
  @Composable
  public operator fun invoke(it: WindowSizeEnum) {
    // The window size is unused; endBox reuses the shared red bar and newEndBoxAnimates stays
    // false.
    LabelValue(
      title = "Title",
      colors = LabelValueDefaults.colors(color = ColorStatusDefault.Alert.colorStatus()),
      newEndBoxAnimates = false,
      endBox = ComposableSingletonsLabelValueKt.lambda_1,
    )
  }
}
