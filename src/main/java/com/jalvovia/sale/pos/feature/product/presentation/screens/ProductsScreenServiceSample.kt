/*
 * Renders the products screen for the service product type over productsService, with all four
 * callbacks doing nothing.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

/**
 * Only productType and products are set, and any other ProductsVS field keeps its default.
 */
internal val productsScreenServiceSample: @Composable (WindowSizeEnum) -> Unit = { _ ->
    ProductsScreen(
        ProductsVS(productType = ProductTypeEnum.Service, products = productsService),
        {},
        { _, _ -> },
        {},
        {},
    )
}
