/*
 * Previews CashFlowsScreen filled with the cashFlowsData sample list, priced in Pen, with click
 * handlers that do nothing.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate.CashFlowsVS

@Preview
@Composable
private fun CashFlowsScreenWithData() {
    // The total is summed from the same list that is displayed, so amounts of 10.0 and 5.5 give
    // 15.5 and the header matches the rows.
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
