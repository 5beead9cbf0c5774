/*
 * Empty item block that emits no UI for the GridListPanelVM and ignores the ColumnScope.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

internal object ComposableSingletons_GridListPanelKt_3 :
  Function4<ColumnScope, GridListPanelVM, Composer, Int, Unit> {
  override fun invoke(scope: ColumnScope, item: GridListPanelVM, composer: Composer, changed: Int) {
    // The group is skipped only if masking with 0x281 gives exactly 128, as with changed = 0x80,
    // and the composer reports skipping.
    if (changed and 0x281 == 128 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }
}
