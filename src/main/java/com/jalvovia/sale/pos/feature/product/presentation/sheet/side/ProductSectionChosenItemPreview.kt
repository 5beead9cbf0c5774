/*
 * Builds a lazy-list item lambda that renders one chosen bundle product row from
 * bundleItemProductData, with clicks ignored.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val productSectionChosenItemPreview: @Composable LazyItemScope.() -> Unit = {
    ProductSectionProductsChosenItem(
        onClick = {},
        bundleItemProduct = bundleItemProductData
    )
}
