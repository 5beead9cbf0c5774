/*
 * Renders one lazy-list row: a MasterItem labelled "Item 1", passed true and a no-op callback.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.FirstMasterPanelItem(){
    MasterItem("Item 1", true, {} )
}
