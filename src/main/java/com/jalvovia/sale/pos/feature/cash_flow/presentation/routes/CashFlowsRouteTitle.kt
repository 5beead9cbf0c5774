/*
 * Supplies the top app bar title for the cash flows route.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

import com.jalvovia.sale.pos.feature.cash_flow.R

@Composable
fun CashFlowsRouteTitle() {
    // The text comes from a string resource, so it follows the app's locale.
    TopAppBarTitle(
        stringResource(id = R.string.cash_flows_title)
    )
}
