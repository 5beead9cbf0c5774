/*
 * Fills MasterPanelLazy with three rows, each added by its own item call, in the order first,
 * second, third.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

@Composable
fun MasterPanelLazyPreview(
    windowSize: WindowSizeEnum
) {
    MasterPanelLazy(content = {
        item { FirstMasterPanelItem() }
        item { SecondMasterPanelItem() }
        item { ThirdMasterPanelItem() }
    })
}
