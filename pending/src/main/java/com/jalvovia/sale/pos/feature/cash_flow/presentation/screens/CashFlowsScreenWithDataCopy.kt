/*
 * Renders a populated CashFlowsScreen preview from the cashFlowsData list, with callbacks that do
 * nothing.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate.CashFlowsVS

@Preview
@Composable
private fun CashFlowsScreenWithDataCopy() {
    // Deriving total with sumOf over each item's amount keeps it equal to the listed rows; an
    // empty list would give 0.0.
    CashFlowsScreen(
        state = CashFlowsVS(
            false,
            total = cashFlowsData.sumOf { it.amount },
            cashFlowsVMS = cashFlowsData,
            currencyEnum = CurrencyEnum.Pen
        ),
        addNewBulkCashFlowClicked = {},
        addNewCashFlowClicked = {},
        editBulkCashFlowClicked = {}
    )
}
