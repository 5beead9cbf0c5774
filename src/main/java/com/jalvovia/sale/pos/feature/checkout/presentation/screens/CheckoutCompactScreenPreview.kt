/*
 * Renders CheckoutCompactScreen with uiStateData and an empty lambda for every callback, giving a
 * preview where no interaction does anything.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * The WindowSizeEnum argument is never read, so every window size renders the same compact layout.
 */
internal val checkoutCompactScreenPreview: @Composable (WindowSizeEnum) -> Unit = {
    CheckoutCompactScreen(
        uiStateData,
        { _, _ -> },
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
