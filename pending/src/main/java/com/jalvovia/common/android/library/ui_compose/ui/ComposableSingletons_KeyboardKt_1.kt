package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal object ComposableSingletons_KeyboardKt_1 :
  Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    var dirty = changed
    // Clear low bits mean the caller gave no change state for scope, so the composer compares it
    // and records 4 if it changed or 2 if not.
    if (changed and 0b1110 == 0) {
      dirty = changed or if (composer.changed(scope)) 4 else 2
    }
    // Example: changed=16 with an unchanged scope gives dirty=18. Masking keeps 18 and the xor
    // gives 0, so the text is skipped when the composer allows it.
    if (dirty and 0b1011011 xor 0b10010 != 0 || !composer.skipping) {
      Text(
        modifier = with(scope) { Modifier.align(Alignment.CenterVertically) },
        text = "Espacio",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelLarge,
        textAlign = TextAlign.Center,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
