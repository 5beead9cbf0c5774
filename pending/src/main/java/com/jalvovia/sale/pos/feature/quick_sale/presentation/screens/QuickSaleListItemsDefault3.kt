/*
 * Emits one lazy-list row per product, keyed by its key, and draws each with QuickSaleItemScreen,
 * forwarding the removal callback.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

private fun LazyListScope.quickSaleListItems(
    items: List<QuickSaleXProductVM>,
    onRemoveItemClick: (QuickSaleXProductVM) -> Unit
) {
    // An empty list adds no rows.
    items(items = items, key = { item -> item.key }) {
        QuickSaleItemScreen(
            product = it,
            onRemoveItemClick = onRemoveItemClick
        )
    }
}
