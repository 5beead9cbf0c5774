/*
 * Shows the products screen's empty-search state by handing localized title and message strings to
 * the shared EmptyPanel.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.product.R

/**
 * Because invoke is an operator, callers compose this as ProductsEmptySearchPanel().
 */
internal object ProductsEmptySearchPanel {
  @Composable
  operator fun invoke() {
    // Title and highlighted message both come from string resources, so they follow the app's
    // locale.
    EmptyPanel(
      title = stringResource(R.string.products_empty_search_title),
      message = stringResource(R.string.products_empty_search_message)
    )
  }
}
