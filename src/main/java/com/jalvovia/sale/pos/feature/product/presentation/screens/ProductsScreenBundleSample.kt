/*
 * Composes ProductsScreen with a ProductsVS fixed to the bundle product type and productsBundle,
 * passing empty callbacks so calling any of them has no effect.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

/**
 * Accepts a window size to match the (WindowSizeEnum) -> Unit type but never reads it.
 */
internal val productsScreenBundleSample: @Composable (WindowSizeEnum) -> Unit = { _ ->
    ProductsScreen(
        ProductsVS(productType = ProductTypeEnum.Bundle, products = productsBundle),
        {},
        { _, _ -> },
        {},
        {},
    )
}
