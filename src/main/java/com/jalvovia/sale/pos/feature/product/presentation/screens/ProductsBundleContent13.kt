/*
 * Shows the products screen for a constant bundle state over productsBundle, and its four
 * callbacks ignore their input and do nothing.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

/**
 * Ignores its window size, so the rendered state is the same at every size.
 */
internal val productsBundleContent13: @Composable (WindowSizeEnum) -> Unit = { _ ->
    ProductsScreen(
        ProductsVS(productType = ProductTypeEnum.Bundle, products = productsBundle),
        {},
        { _, _ -> },
        {},
        {},
    )
}
