/*
 * Renders one search-result row for a bundle product inside a lazy list. The row uses a sample
 * BundleProductVM with quantity one, unit measurement, an empty section id, and a click handler
 * that does nothing.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM

/**
 * ObjectId() is called inside the composable body, so the product id comes out as a fresh hex
 * string on each composition.
 */
internal val productSectionSearchItemPreview: @Composable LazyItemScope.() -> Unit = {
    ProductSectionProductsSearchItem(
        onClick = {},
        bundleItemProduct = BundleProductVM(
            idProduct = ObjectId().toHexString(),
            idBundleSection = String.empty,
            quantity = Double.one,
            name = "Producto",
            unitMeasurementType = UnitMeasurementTypeEnum.Unit
        )
    )
}
