package com.jalvovia.common.android.library.ui_compose.ui

internal class GridListPanelGridItemsContentType(
  private val contentType: Function1<GridListPanelVM, Any?>,
  private val items: List<GridListPanelVM>,
) : Function1<Int, Any?> {
  /**
   * p1 must be a valid index into items, or the lookup throws.
   */
  override fun invoke(p1: Int): Any? {
    return contentType.invoke(items[p1])
  }
}
