/*
 * Shows ProductsScreen with a fixed view state made from the configurable product list, so the
 * screen renders without a view model.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

@Composable
fun ProductsScreenConfigurableSample(windowSize: WindowSizeEnum) {

    // Pairs the configurable list with the Configurable type; every other ProductsVS field keeps
    // its default value.
    val productsVS = ProductsVS(
        products = productsConfigurable,
        productType = ProductTypeEnum.Configurable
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
