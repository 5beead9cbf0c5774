package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS

@Composable
fun SalesScreenLambda2() {
    // Empty sales list, not loading, day range; every callback is a no-op, so interaction changes
    // nothing.
    SalesScreen(
        vs = SalesVS(
            isLoading = false,
            salesList = listOf(),

            dateRangeType = DateRangeTypeEnum.Day
        ),
        onHandleRefresh = {},
        onHandleAction = {},
        onChangeDateRange = {},
    )
}
