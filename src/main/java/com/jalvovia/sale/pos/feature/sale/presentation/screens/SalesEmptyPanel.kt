/*
 * Shows the shared EmptyPanel titled with the localized sales_empty string, which is resolved from
 * resources each time this composes.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.sale.R

@Composable
fun SalesEmptyPanel() {
    // Panel for when there are no sales; title only, no message.
    EmptyPanel(
        title = stringResource(R.string.sales_empty),
    )
}
