/*
 * Previews CashFlowsScreen with nothing to list, passing an empty cash flow list, Double.zero as
 * the total and CurrencyEnum.Pen.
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
private fun CashFlowsScreenEmptyCopy() {
    // The three click handlers are empty lambdas, so the preview only draws the layout and never
    // navigates or edits.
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
