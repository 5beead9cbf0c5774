/*
 * Renders ProductsScreen once with a fixed, hard-coded ProductsVS. This gives a sample of the
 * screen that needs no view model.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

/**
 * Called as ProductsScreenAllSample(windowSize). windowSize is never passed to ProductsScreen, so
 * every window size gets the same layout.
 */
internal object ProductsScreenAllSample {
  @Composable
  operator fun invoke(
    windowSize: WindowSizeEnum
  ) {
    // Full productsAll list in Grid mode with no error. Every callback is an empty lambda, so taps
    // and selections change nothing.
    ProductsScreen(
      uiState = ProductsVS(
        products = productsAll,
        product = null,
        displayMode = DisplayModeEnum.Grid
      ),
      onEditProductRequest = {  },
      onProductTypeChange = { _, _ -> },
      onConfigurationProductRequest = {  },
      loadMoreProducts = {  }
    )
  }
}
