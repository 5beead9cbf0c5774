/*
 * Puts SaleVoidPaymentsContent inside SetPanel with the padding SetPanel supplies; windowSize is
 * taken but never read, so each window size gets the same panel.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

/**
 * Places the first payments content in a panel with no top bar and no back navigation.
 */
@Composable
internal fun SaleVoidPaymentsPanel(windowSize: WindowSizeEnum) {
    SetPanel { contentPadding ->
        SaleVoidPaymentsContent(contentPadding)
    }
}
