/*
 * Fills a lazy list item slot with the given header content; the item scope is not used.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class GridListPanelLazyVerticalListHeader(
  private val headerContent: @Composable() (() -> Unit),
) {
  @Composable
  public operator fun invoke(scope: LazyItemScope): Unit {
    headerContent.invoke()
  }
}
