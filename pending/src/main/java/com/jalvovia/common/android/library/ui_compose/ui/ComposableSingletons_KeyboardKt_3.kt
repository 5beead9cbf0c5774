package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

internal object ComposableSingletons_KeyboardKt_3 :
  Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 0b1011 xor 0b10 != 0 || !composer.skipping) {
      // The empty callbacks are remembered so they stay the same objects between recompositions.
      // This variant passes space = false.
      Keyboard(
        onTap = remember {
          {
          }
        },
        onLongTap = remember {
          {
          }
        },
        onTapBackspaceWithLongPress = remember {
          {
          }
        },
        space = false,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
