/*
 * Fills a lazy list's loading rows with the given loading content, or a ShimmerCard when none is
 * given; scope and index are ignored.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class GridListPanelLazyVerticalListLoading(
  private val loadingContent: @Composable() (() -> Unit)?,
) {
  @Composable
  public operator fun invoke(scope: LazyItemScope, index: Int): Unit {
    if (loadingContent != null) {
      loadingContent.invoke()
    } else {
      ShimmerCard()
    }
  }
}
