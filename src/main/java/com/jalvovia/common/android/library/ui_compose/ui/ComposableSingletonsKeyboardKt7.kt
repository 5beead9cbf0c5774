package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsKeyboardKt7 {
  /**
   * Shows a Keyboard whose taps do nothing, with showNumbers off.
   */
  @Composable
  public operator fun invoke() {
    // Modifier and background color keep their defaults
    Keyboard(
      onLetterClick = {  },
      onBack = {  },
      onNumberClick = {  },
      showNumbers = false,
    )
  }
}
