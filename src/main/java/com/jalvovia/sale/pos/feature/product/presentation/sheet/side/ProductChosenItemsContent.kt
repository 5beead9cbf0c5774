/*
 * Draws one chosen bundle product in a lazy list: this item-content function object looks up the
 * item by index and shows it with ProductSectionProductsChosenItem inside the item scope.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM

private class ProductChosenItemsContent(
    private val items: List<BundleProductVM>,
    private val onRemoveRequest: (BundleProductVM) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit
{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int)
    {
        // The index is read straight from the captured list, so it must be within the list's
        // bounds, or the lookup throws.
        val vm = items[index]
        // The click lambda is remembered with the callback and the item as keys, so the same
        // instance is reused until either one changes; a click asks to remove this item.
        with(scope) { ProductSectionProductsChosenItem(
            onClick = remember(onRemoveRequest, vm) { { onRemoveRequest(vm) } },
            bundleItemProduct = vm
        ) }
    }
}
