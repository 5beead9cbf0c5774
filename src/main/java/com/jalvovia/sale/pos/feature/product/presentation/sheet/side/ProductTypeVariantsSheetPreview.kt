/*
 * Renders ProductTypeVariantsSideSheet with typeVariantsData, a default ProductVM, type variant
 * "1" selected and loading off. Every callback is a no-op, so interactions with the sheet change
 * nothing.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

internal val productTypeVariantsSheetPreview: @Composable () -> Unit = {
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
