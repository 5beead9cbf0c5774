package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletons_KeyboardKt_6 {
  @Composable
  operator fun invoke() {
    // remember keeps these no-op handlers stable across recompositions. showNumbers = true, matching
    // the other variants that pass true.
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
