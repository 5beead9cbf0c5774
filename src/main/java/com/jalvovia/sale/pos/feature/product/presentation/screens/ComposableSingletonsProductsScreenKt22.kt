/*
 * Composes ProductsScreen in its empty case: no products, no selected product, and handlers that
 * do nothing.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

internal object ComposableSingletonsProductsScreenKt22 {
  @Composable
  operator fun invoke(
    windowSize: WindowSizeEnum
  ) {
    // onProductTypeChange takes two arguments and discards both; the other lambdas ignore their
    // input, so interaction never alters the display.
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
