/*
 * Groups the three sample master items into one composable lambda, which draws them in call order.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

internal object DetailPanelMasterItems {
  /**
   * Only the first item passes true; every click handler does nothing.
   */
  internal val content: @Composable () -> Unit = {
    MasterItem("Item 1", true, {})
    MasterItem("Item 2", false, {})
    MasterItem("Item 3", false, {})
  }
}
