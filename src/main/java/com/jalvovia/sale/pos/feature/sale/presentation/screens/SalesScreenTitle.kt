/*
 * Supplies the sales screen's top app bar title by handing a localized string to the shared
 * TopAppBarTitle, and holds no state.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.sale.R

@Composable
fun SalesScreenTitle() {
    // Title text comes from the sales_title string resource, resolved at composition.
    TopAppBarTitle(
        text = stringResource(R.string.sales_title),
    )
}
