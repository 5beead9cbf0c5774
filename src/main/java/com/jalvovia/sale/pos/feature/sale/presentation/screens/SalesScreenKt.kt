/*
 * Renders SalesScreen for design-time previews at compact and expanded window sizes, once with a
 * default SalesVS and once with an empty sales list. Each preview wraps the screen in AriTheme
 * with a fixed WindowSizeEnum and passes empty lambdas for every callback.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS

// Preview composables for the sales screen in compact and expanded layouts,
// both with and without sales.

@PreviewNoUiCompactPortrait
@Composable
private fun SalesScreen_Compact_Preview() {
    // The window size is passed to AriTheme directly, so it should match the compact portrait
    // preview annotation above.
    AriTheme(WindowSizeEnum.Compact) {
        // Clicks and paging requests do nothing here, and uiState uses every SalesVS default.
        SalesScreen(
            uiState = SalesVS(),
            onSaleClick = {},
            onChangeDateClick = {},
            loadMoreSales = {}
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun SalesScreen_Expanded_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        SalesScreen(
            uiState = SalesVS(),
            onSaleClick = {},
            onChangeDateClick = {},
            loadMoreSales = {}
        )
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun SalesScreen_Compact_Empty_Preview() {
    AriTheme(WindowSizeEnum.Compact) {
        // An empty sale list previews the screen with no sales.
        SalesScreen(
            uiState = SalesVS(
                sales = emptyList()
            ),
            onSaleClick = {},
            onChangeDateClick = {},
            loadMoreSales = {}
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun SalesScreen_Expanded_Empty_Preview() {
    AriTheme(WindowSizeEnum.Expanded) {
        // The state matches the compact empty preview, so the two differ only in window size.
        SalesScreen(
            uiState = SalesVS(
                sales = emptyList()
            ),
            onSaleClick = {},
            onChangeDateClick = {},
            loadMoreSales = {}
        )
    }
}
