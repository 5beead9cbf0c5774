package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSalePaymentsScreen11 {

    /**
     * Renders nothing; fits any composable slot that needs no content.
     */
    val emptyContent: @Composable () -> Unit =
        {
        }
}
