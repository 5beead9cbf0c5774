/*
 * Renders ProductsScreen populated with productsAll in grid display mode, with no product selected
 * and every callback doing nothing.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

internal object ComposableSingletonsProductsScreenKt23 {
  @Composable
  operator fun invoke(
    windowSize: WindowSizeEnum
  ) {
    // displayMode is set to Grid explicitly, so the list is laid out as a grid regardless of the
    // ProductsVS default.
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
