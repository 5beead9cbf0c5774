/*
 * Wraps the fixed three-row MasterPanelPreviewContent in a MasterPanel, passing it as the panel's
 * content lambda.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

@Composable
fun MasterPanelPreviewWindow(
    windowSize: WindowSizeEnum
) {
    MasterPanel(
        content = {
            MasterPanelPreviewContent()
        }
    )
}
