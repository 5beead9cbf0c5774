/*
 * Renders CheckoutScreen with uiStateData and empty callbacks, so every action it reports is
 * ignored.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * The first callback takes two arguments and ignores both; the other ten take none.
 */
@Composable
private fun CheckoutScreenContent(windowSize: WindowSizeEnum) = CheckoutScreen(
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
