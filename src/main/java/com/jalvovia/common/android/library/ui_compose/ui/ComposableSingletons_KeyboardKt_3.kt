package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletons_KeyboardKt_3 {
  @Composable
  operator fun invoke() {
    // The empty callbacks are remembered so they stay the same objects between recompositions.
    // This variant passes showNumbers = false.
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
