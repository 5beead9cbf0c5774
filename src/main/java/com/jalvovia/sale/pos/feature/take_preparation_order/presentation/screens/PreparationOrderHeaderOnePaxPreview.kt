/*
 * Draws the header screen with a fixed sample: attention name "Mesa 1", an empty customer
 * reference, Int.one pax, not loading, and no-op navigation and menu callbacks.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Stored once as a value; the window size is accepted but never used.
 */
internal val onePaxHeaderPreview: @Composable (WindowSizeEnum) -> Unit = { it: WindowSizeEnum ->
    PreparationOrderHeaderScreen(
        isLoading = false,
        attentionName = "Mesa 1",
        customerReference = String.empty,
        pax = Int.one,
        onNavigationBackRequest = {},
        onMenuRequest = {},
    )
}

// The name PreparationOrderHeaderScreenSingletons calls.
@Composable
internal fun PreparationOrderHeaderOnePaxPreview(windowSize: WindowSizeEnum) = onePaxHeaderPreview(windowSize)
