/*
 * Shows a DetailPanel holding only the shared placeholder text.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Detail panel only content
 */
internal val DetailPanelSample: @Composable (WindowSizeEnum) -> Unit =
    { windowSize ->
        DetailPanel {
            // The object is read only when this lambda runs.
            ComposableSingletonsDetailPanelKt.lambda1()
        }
    }
