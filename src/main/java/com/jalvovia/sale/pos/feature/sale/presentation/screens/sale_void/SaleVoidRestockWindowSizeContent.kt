package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

/**
 * The window size is ignored: every size gets the same panel, never scrolling.
 */
internal val SaleVoidRestockWindowSizeContent: @Composable (WindowSizeEnum) -> Unit =
    {
        SetPanel(
            scrollEnabled = false,
            content = SaleVoidRestockNewScreenContent,
        )
    }
