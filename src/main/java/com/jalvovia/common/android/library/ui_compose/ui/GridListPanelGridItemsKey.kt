package com.jalvovia.common.android.library.ui_compose.ui

internal class GridListPanelGridItemsKey(
  private val key: Function1<GridListPanelVM, Any>,
  private val items: List<GridListPanelVM>,
) : Function1<Int, Any> {
  /**
   * index must be within items' indices, or the lookup throws.
   */
  override fun invoke(index: Int): Any {
    return key.invoke(items[index])
  }
}
