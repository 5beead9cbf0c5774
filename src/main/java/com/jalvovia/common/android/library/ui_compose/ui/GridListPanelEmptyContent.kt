/*
 * Shows the grid list panel's empty state with a title from string resources, as a singleton
 * invoked with a composer and a change mask.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.R

@Suppress("UNCHECKED_CAST")
internal object GridListPanelEmptyContent :
  Function2<Composer, Int, Unit> {
  private val content: @Composable () -> Unit = {
    // Placeholder shown when the grid has no content
    EmptyPanel(
      title = stringResource(R.string.grid_list_panel_empty_content_default_tile),
    )
  }

  /**
   * Both arguments go to the stored lambda, which must be a ComposableLambda at run time.
   */
  override fun invoke(composer: Composer, changed: Int) {
    (content as ComposableLambda).invoke(composer, changed)
}
}
