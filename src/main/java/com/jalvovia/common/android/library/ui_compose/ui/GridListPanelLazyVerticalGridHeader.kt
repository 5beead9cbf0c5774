/*
 * Fills a lazy grid item slot with the given header content; the item scope is not used.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class GridListPanelLazyVerticalGridHeader(
  private val headerContent: @Composable() (() -> Unit),
) {
  @Composable
  public operator fun invoke(scope: LazyGridItemScope): Unit {
    headerContent.invoke()
  }
}
