/*
 * Content block for a GridListPanelVM item that draws nothing and only skips its group when
 * allowed.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

internal object ComposableSingletons_GridListPanelKt_2 :
  Function4<ColumnScope, GridListPanelVM, Composer, Int, Unit> {
  override fun invoke(scope: ColumnScope, item: GridListPanelVM, composer: Composer, changed: Int) {
    // For example, changed = 128 masks to 128 and skips if skipping is on, while changed = 129
    // masks to 129 and just returns.
    if (changed and 0x281 == 128 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }
}
