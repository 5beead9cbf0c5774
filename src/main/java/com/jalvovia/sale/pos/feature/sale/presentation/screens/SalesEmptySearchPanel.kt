/*
 * Renders the shared EmptyPanel with the sales_empty_search_title string, which is looked up
 * through stringResource at composition and changes with the device locale.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.sale.R

@Composable
fun SalesEmptySearchPanel() {
    // Empty-search panel with the title only; SalesEmptySearchResultPanel adds a message.
    EmptyPanel(
        title = stringResource(R.string.sales_empty_search_title),
    )
}
