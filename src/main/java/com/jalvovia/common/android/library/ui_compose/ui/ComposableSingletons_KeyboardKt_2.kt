package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletons_KeyboardKt_2 {
  @Composable
  operator fun invoke() {
    // remember keeps each empty callback as the same instance across recompositions, so Keyboard
    // gets stable arguments. This one has showNumbers = true.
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
