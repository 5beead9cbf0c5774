/*
 * Renders a lazy-list row that shows a MasterItemShimmer placeholder.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.MasterPanelShimmerItem(
  index: Int
) {
    MasterItemShimmer()
}
