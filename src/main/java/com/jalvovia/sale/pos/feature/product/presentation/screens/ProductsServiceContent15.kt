/*
 * Composes the products screen with a constant service-type state over productsService and inert
 * callbacks.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

/**
 * The lambda ignores its window size and builds a new ProductsVS on every composition, since
 * nothing remembers it.
 */
internal val productsServiceContent15: @Composable (WindowSizeEnum) -> Unit = { _ ->
    ProductsScreen(
        ProductsVS(productType = ProductTypeEnum.Service, products = productsService),
        {},
        { _, _ -> },
        {},
        {},
    )
}
