/*
 * Renders a lazy-list row: a MasterItem labelled "Item 3", passed false and a no-op callback.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ThirdMasterPanelItem(){
    MasterItem("Item 3", false, {})
}
