/*
 * Renders the restock screen in a column, forwarding the caller's padding and uiStateData.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * All three callbacks ignore their arguments, so screen events have no effect.
 */
internal val SaleVoidRestockNewScreenContent: @Composable ColumnScope.(PaddingValues) -> Unit =
    { contentPadding ->
        SaleVoidRestockNewScreen(
            contentPadding,
            uiStateData,
            { _, _ -> },
            { _ -> },
            {},
        )
    }
