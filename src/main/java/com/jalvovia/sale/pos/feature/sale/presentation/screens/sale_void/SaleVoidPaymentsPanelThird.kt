/*
 * Puts SaleVoidPaymentsContentThird inside SetPanel with the content padding SetPanel supplies;
 * windowSize is never read, so every window size gets the same panel.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

/**
 * Uses the same panel setup as the other variants, but hosts the third content composable.
 */
@Composable
internal fun SaleVoidPaymentsPanelThird(windowSize: WindowSizeEnum) {
    SetPanel { contentPadding ->
        SaleVoidPaymentsContentThird(contentPadding)
    }
}
