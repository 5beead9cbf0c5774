/*
 * Feeds SalesScreen a fixed SalesVS built from salesData, so the populated list renders without a
 * view model. Nothing here reacts to taps, date changes or requests for more sales.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS

@Composable
fun SalesScreenCompactPreviewContent() {
    // Populated with salesData, not loading, day range; the three callbacks ignore every event.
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
