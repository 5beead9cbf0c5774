/*
 * Repeats the same side sheet setup as productTypeVariantsSheetPreview: typeVariantsData, a
 * default ProductVM, type variant "1" selected, not loading, and no-op handlers for dismissal,
 * creation, type change and variant generation.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

internal val productTypeVariantsSheetPreviewSecond: @Composable () -> Unit = {
    ProductTypeVariantsSideSheet(
        onDismissRequest = {},
        loading = false,
        typeVariants = typeVariantsData,
        product = ProductVM(),
        idTypeVariant = "1",
        onCreateTypeVariantRequest = {},
        onCreateVariantRequest = { _, _ -> },
        onChangeTypeVariant = {},
        onGenerateVariantProductsRequest = {}
    )
}
