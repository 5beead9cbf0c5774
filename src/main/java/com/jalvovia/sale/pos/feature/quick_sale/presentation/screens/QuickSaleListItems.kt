/*
 * Adds one lazy-list row per quick-sale product, each drawn by QuickSaleItemScreen with a remove
 * action bound to that row's own item.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

/**
 * The key is item.id, so a row keeps its state when the list reorders. The remove callback gets
 * the item itself, not its index.
 */
private fun LazyListScope.quickSaleListItems(
    items: List<QuickSaleXProductVM>,
    onRemoveItemClick: (QuickSaleXProductVM) -> Unit
) {
    // Keys must be unique within the list. A duplicate item.key makes the lazy list throw when it
    // lays out.
    items(items = items, key = { item -> item.id }) { item ->
        QuickSaleItemScreen(
            product = item,
            onRemoveItemClick = { onRemoveItemClick(item) }
        )
    }
}
