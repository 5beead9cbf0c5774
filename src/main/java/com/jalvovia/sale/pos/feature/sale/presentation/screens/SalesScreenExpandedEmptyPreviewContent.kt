/*
 * Draws SalesScreen from a SalesVS built in place rather than taken from a view model, so the
 * empty-list rendering is always the same. Its inputs match SalesScreenCompactEmptyPreviewContent
 * exactly.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS

@Composable
fun SalesScreenExpandedEmptyPreviewContent() {
    // Empty sales list, not loading, day range; every callback is a no-op, so interaction changes
    // nothing.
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
