/*
 * Renders ProductsScreen with an empty product list. This lets the screen's no-products case be
 * seen without any data source.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

/**
 * Invoked as ProductsScreenEmptySample(windowSize). The window size is not forwarded, so the
 * output is the same for every size.
 */
internal object ProductsScreenEmptySample {
  @Composable
  operator fun invoke(
    windowSize: WindowSizeEnum
  ) {
    // Empty product list and no error. displayMode is omitted, so ProductsVS falls back to its
    // default value.
    ProductsScreen(
      uiState = ProductsVS(
        products = emptyList(),
        product = null
      ),
      onEditProductRequest = {  },
      onProductTypeChange = { _, _ -> },
      onConfigurationProductRequest = {  },
      loadMoreProducts = {  }
    )
  }
}
