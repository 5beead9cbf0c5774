/*
 * Expanded-size preview entry whose body matches the compact one exactly.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Both previews read uiStateDate, so editing that state changes them together.
 */
@Composable
internal fun TakePreparationOrdersExpandedPreviewContent(
    @Suppress("UNUSED_PARAMETER") windowSize: WindowSizeEnum
) {
    // Same call as TakePreparationOrdersCompactPreviewContent: shared uiStateDate, no-op callbacks, windowSize
    // ignored.
    TakePreparationOrdersScreen(
        uiStateDate,
        {},
        {}
    )
}
