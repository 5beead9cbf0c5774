package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsKeyboardKt8 {
  /**
   * Differs from ComposableSingletonsKeyboardKt7 only in showNumbers being true.
   */
  @Composable
  public operator fun invoke() {
    // Modifier and background color keep their defaults
    Keyboard(
      onLetterClick = {  },
      onBack = {  },
      onNumberClick = {  },
      showNumbers = true,
    )
  }
}
