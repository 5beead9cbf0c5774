/*
 * Renders ProductsScreen with a hand-built state holding an empty product list and no selected
 * product, with inert callbacks.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

internal object ComposableSingletonsProductsScreenKt21 {
  @Composable
  operator fun invoke(
    windowSize: WindowSizeEnum
  ) {
    // Every callback is a no-op, so edit, configuration, type-change and load-more events leave
    // this state unchanged.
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
