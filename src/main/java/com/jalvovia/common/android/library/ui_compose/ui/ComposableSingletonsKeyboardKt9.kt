package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsKeyboardKt9 {
  /**
   * Takes the same arguments as ComposableSingletonsKeyboardKt7, with showNumbers false.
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
