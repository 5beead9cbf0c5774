/*
 * Shows the placeholder panel for when there are no cash flows to list.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel

import com.jalvovia.sale.pos.feature.cash_flow.R

@Composable
fun CashFlowsEmptyPanel() {
    // The message is read from a string resource, so it can be translated.
    EmptyPanel(
        title = stringResource(id = R.string.cash_flows_empty)
    )
}
