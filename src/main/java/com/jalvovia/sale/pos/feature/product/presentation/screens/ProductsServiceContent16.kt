/*
 * Displays ProductsScreen with service products and the service product type, wiring every event
 * slot to an empty lambda.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS

/**
 * The window size is ignored, and the one callback slot that takes two arguments discards both
 * with underscores.
 */
internal val productsServiceContent16: @Composable (WindowSizeEnum) -> Unit = { _ ->
    ProductsScreen(
        ProductsVS(productType = ProductTypeEnum.Service, products = productsService),
        {},
        { _, _ -> },
        {},
        {},
    )
}
