/*
 * Shows SalesScreen filled from salesData, using a SalesVS built inline. Because that state is
 * constant, the screen always lists the same sales and never enters a loading state.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS

@Composable
fun SalesScreenExpandedPreviewContent() {
    // Same state and no-op callbacks as SalesScreenCompactPreviewContent; only the function name differs.
    SalesScreen(
        uiState = SalesVS(
            loading = false,
            sales = salesData,
            dateRangeType = DateRangeTypeEnum.Day
        ),
        onSaleClick = {},
        onChangeDateClick = {},
        loadMoreSales = {},
    )
}
