package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

internal object ComposableSingletons_KeyboardKt_4 :
  Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 0b1011 xor 0b10 != 0 || !composer.skipping) {
      // Same as the other space = true keyboard. The remembered no-op callbacks keep Keyboard's
      // arguments unchanged across recompositions.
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
