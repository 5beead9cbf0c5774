/*
 * Emits three MasterItem rows, with only the first passed true; each gets a no-op callback.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

@Composable
fun MasterPanelPreviewContent(){
    MasterItem("Item 1", true, {})
    MasterItem("Item 2", false, {})
    MasterItem("Item 3", false, {})
}
