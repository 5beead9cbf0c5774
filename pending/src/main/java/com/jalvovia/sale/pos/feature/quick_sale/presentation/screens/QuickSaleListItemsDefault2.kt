/*
 * Adds one lazy-list row per product, each drawn by QuickSaleItemScreen with the removal callback
 * passed straight through.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

private fun LazyListScope.quickSaleListItems(
    items: List<QuickSaleXProductVM>,
    onRemoveItemClick: (QuickSaleXProductVM) -> Unit
) {
    // Keys must be unique within the list; a duplicate key makes Compose throw.
    items(
        items = items,
        key = { item ->
            item.key
        }
    ) {
        QuickSaleItemScreen(
            product = it,
            onRemoveItemClick = onRemoveItemClick
        )
    }
}
