package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletons_KeyboardKt_4 {
  @Composable
  operator fun invoke() {
    // Same as the other showNumbers = true keyboard. The remembered no-op callbacks keep Keyboard's
    // arguments unchanged across recompositions.
    Keyboard(
      onLetterClick = remember {
        {
        }
      },
      onNumberClick = remember {
        {
        }
      },
      onBack = remember {
        {
        }
      },
      showNumbers = true,
    )
  }
}
