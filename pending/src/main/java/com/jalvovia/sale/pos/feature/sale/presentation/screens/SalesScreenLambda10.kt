package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS

@Composable
fun SalesScreenLambda10() {
    // Same empty, non-loading, day-range state as SalesScreenLambda2, with callbacks that ignore
    // events.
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
