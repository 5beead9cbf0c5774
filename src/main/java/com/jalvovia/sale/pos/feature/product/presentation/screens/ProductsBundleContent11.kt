/*
 * Renders the products screen from a fixed bundle-type view state built over productsBundle, with
 * no-op callbacks.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

/**
 * The window size argument is discarded, so every size passes identical state.
 */
internal val productsBundleContent11: @Composable (WindowSizeEnum) -> Unit = { _ ->
    ProductsScreen(
        ProductsVS(productType = ProductTypeEnum.Bundle, products = productsBundle),
        {},
        { _, _ -> },
        {},
        {},
    )
}
