/*
 * Renders the shared EmptyPanel with two localized strings, sales_empty_search_title and
 * sales_empty_search_message, both resolved through stringResource whenever this composable runs.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.sale.R

@Composable
fun SalesEmptySearchResultPanel() {
    // Same empty-search title as SalesEmptySearchPanel, plus the empty-search message resource.
    EmptyPanel(
        title = stringResource(R.string.sales_empty_search_title),
        message = stringResource(R.string.sales_empty_search_message),
    )
}
