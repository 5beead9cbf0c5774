/*
 * Builds a fixed SalesVS with no sales, loading off and a Day range, then hands it to SalesScreen.
 * This draws the screen's empty rendering without any view model or data source behind it.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS

@Composable
fun SalesScreenCompactEmptyPreviewContent() {
    // Same empty, non-loading, day-range state as SalesScreenExpandedEmptyPreviewContent, with callbacks that ignore
    // events.
    SalesScreen(
        uiState = SalesVS(
            loading = false,
            sales = listOf(),
            dateRangeType = DateRangeTypeEnum.Day
        ),
        onSaleClick = {},
        onChangeDateClick = {},
        loadMoreSales = {},
    )
}
