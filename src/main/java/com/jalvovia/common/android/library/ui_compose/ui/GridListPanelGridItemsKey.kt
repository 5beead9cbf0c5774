package com.jalvovia.common.android.library.ui_compose.ui

internal class GridListPanelGridItemsKey(
  private val key: Function1<GridListPanelVM, Any>,
  private val items: List<GridListPanelVM>,
) : Function1<Int, Any> {
  /**
   * p1 must be a valid index into items, or the lookup throws.
   */
  override fun invoke(p1: Int): Any {
    return key.invoke(items[p1])
  }
}
