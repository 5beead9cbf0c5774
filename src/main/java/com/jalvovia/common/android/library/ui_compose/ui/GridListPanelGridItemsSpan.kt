package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class GridListPanelGridItemsSpan(
  private val span: Function2<LazyGridItemSpanScope, GridListPanelVM, GridItemSpan>,
  private val items: List<GridListPanelVM>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  /**
   * This turns a position into its item for the per-item span. index must be within items' indices,
   * or the lookup throws.
   */
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
    return span.invoke(scope, items[index])
  }
}
