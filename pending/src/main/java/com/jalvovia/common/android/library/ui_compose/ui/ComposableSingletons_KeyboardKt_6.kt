package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

internal object ComposableSingletons_KeyboardKt_6 :
  Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 0b1011 xor 0b10 != 0 || !composer.skipping) {
      // remember keeps these no-op handlers stable across recompositions. space = true, matching
      // the other variants that pass true.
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
        space = true,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
