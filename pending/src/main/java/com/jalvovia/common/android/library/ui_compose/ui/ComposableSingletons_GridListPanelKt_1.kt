package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.R

internal object ComposableSingletons_GridListPanelKt_1 :
  Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only when bits 0, 1 and 3 of changed equal 0b10 and the composer is
    // skipping. For example, changed=2 skips and changed=3 runs.
    if (changed and 0b1011 xor 0b10 != 0 || !composer.skipping) {
      // Placeholder shown when the grid has no content
      EmptyPanel(
        title = stringResource(R.string.grid_list_panel_empty_content_default_tile),
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
