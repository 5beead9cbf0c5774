/*
 * Shows a lazy detail panel sample built from three shared item lambdas.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Detail panel with lazy content
 */
internal val DetailPanelLazySample: @Composable (WindowSizeEnum) -> Unit =
    { windowSize ->
        DetailPanelLazy {
            // Items render in call order: the active "Item 1" first, then the two inactive ones.
            item(content = ComposableSingletonsDetailPanelKt.lambda3)
            // The second and third items also come from the same singletons object.
            item(content = ComposableSingletonsDetailPanelKt.lambda4)
            item(content = ComposableSingletonsDetailPanelKt.lambda5)
        }
    }
