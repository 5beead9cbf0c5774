/*
 * Keeps one do-nothing composable lambda in an object, so every caller shares the same instance.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable

internal object SalePaymentsEmptyContent {

    /**
     * Renders nothing; fits any composable slot that needs no content.
     */
    val emptyContent: @Composable () -> Unit =
        {
        }
}
