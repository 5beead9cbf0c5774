/*
 * Preview of the order header for table "Mesa 1" with two guests, not loading and with no customer
 * reference.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Arguments are passed by position, matching isLoading, attentionName, customerReference, pax, and
 * then the back and menu callbacks.
 */
@Composable
internal fun PreparationOrderHeaderTwoPaxPreview(
    @Suppress("UNUSED_PARAMETER") windowSize: WindowSizeEnum
) {
    // Fixed sample values and no-op callbacks; windowSize has no effect on what is rendered.
    PreparationOrderHeaderScreen(
        false,
        "Mesa 1",
        String.empty,
        Int.two,
        {},
        {}
    )
}
