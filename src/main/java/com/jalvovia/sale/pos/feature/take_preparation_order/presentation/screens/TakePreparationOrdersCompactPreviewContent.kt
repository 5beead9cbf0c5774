/*
 * Compact-size preview entry that draws TakePreparationOrdersScreen from the shared sample state
 * uiStateDate.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * The two lambdas fill the screen's callback parameters by position.
 */
@Composable
internal fun TakePreparationOrdersCompactPreviewContent(
    @Suppress("UNUSED_PARAMETER") windowSize: WindowSizeEnum
) {
    // Renders from the shared uiStateDate with no-op callbacks; windowSize is ignored.
    TakePreparationOrdersScreen(
        uiStateDate,
        {},
        {}
    )
}
