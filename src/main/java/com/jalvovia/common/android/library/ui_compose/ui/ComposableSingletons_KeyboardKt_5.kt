package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletons_KeyboardKt_5 {
  @Composable
  operator fun invoke() {
    // The no-op callbacks are remembered so their identity never changes between recompositions.
    // This one passes showNumbers = false.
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
      showNumbers = false,
    )
  }
}
