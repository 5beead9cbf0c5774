/*
 * Keeps three ColumnScope content lambdas, each passing its receiver and padding to one panel
 * content object; the SaleVoidProcessingPanel objects hand them to SetPanel.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Shared panel contents of the processing step previews; each draws the processing screen with
 * the sample state, as the SaleVoidProcessingPanelContent objects do.
 */
internal object ComposableSingletonsSaleVoidProcessingNewScreenKt {
    /**
     * As fields of one object, each lambda exists once, and every user receives the same instance.
     */
    val lambda_7: @Composable ColumnScope.(PaddingValues) -> Unit = { SaleVoidProcessingPanelContent(this, it) }
    val lambda_10: @Composable ColumnScope.(PaddingValues) -> Unit = { SaleVoidProcessingPanelContentSecond(this, it) }
    val lambda_13: @Composable ColumnScope.(PaddingValues) -> Unit = { SaleVoidProcessingPanelContentThird(this, it) }
}
