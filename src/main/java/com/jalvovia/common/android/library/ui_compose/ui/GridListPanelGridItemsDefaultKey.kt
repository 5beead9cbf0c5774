package com.jalvovia.common.android.library.ui_compose.ui

// Default key and content type of grid items: none.
internal object GridListPanelGridItemsDefaultKey : Function1<Any?, Any?> {
  /**
   * The argument is ignored, so the result never depends on the item.
   */
  override fun invoke(item: Any?): Any? {
    return null
  }
}
