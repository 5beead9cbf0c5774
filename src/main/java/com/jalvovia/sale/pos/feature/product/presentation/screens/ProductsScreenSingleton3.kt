/*
 * Shows ProductsScreen over the full product list with no type chosen and grid display, so the
 * screen renders without a view model.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

@Composable
fun ProductsScreenSingleton3(windowSize: WindowSizeEnum) {

    // Unlike the other samples, this one sets displayMode explicitly and leaves productType null.
    val productsVS = ProductsVS(
        products = productsAll,
        productType = null,
        displayMode = DisplayModeEnum.Grid
    )



    // Each handler is an empty lambda, so edits, type changes, configuration requests and loading
    // more products change nothing.
    ProductsScreen(
        uiState = productsVS,
        onEditProductRequest = {},
        onProductTypeChange = { _, _ -> },
        onConfigurationProductRequest = {},
        loadMoreProducts = {},
    )


}
