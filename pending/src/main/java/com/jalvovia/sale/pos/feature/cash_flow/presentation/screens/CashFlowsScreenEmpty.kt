/*
 * Renders CashFlowsScreen in the IDE preview for the state with no cash flows: an empty list, a
 * zero total and the Pen currency.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate.CashFlowsVS

import kotlin.collections.emptyList

@Preview
@Composable
private fun CashFlowsScreenEmpty() {
    // Every click callback is a no-op lambda, so tapping buttons in the preview does nothing.
    CashFlowsScreen(
        state = CashFlowsVS(
            false,
            total = Double.zero,
            cashFlowsVMS = emptyList(),
            currencyEnum = CurrencyEnum.Pen
        ),
        addNewBulkCashFlowClicked = {},
        addNewCashFlowClicked = {},
        editBulkCashFlowClicked = {}
    )
}
